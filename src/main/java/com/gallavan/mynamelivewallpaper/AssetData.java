/*
 * Loads the two bitmap textures used by the wallpaper scenes into static fields: the raindrop
 * region read by RainEffect and a bubble region. load must run before any effect reads these
 * fields, and it also keeps the vertex buffer object manager for sprites built later. Each image
 * gets its own atlas and is placed at its origin.
 */
package com.gallavan.mynamelivewallpaper;

import android.content.Context;
import android.content.res.AssetManager;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class AssetData {
	
	//gfx
	public static BitmapTextureAtlas bitmapTextureAtlasRain;
	public static ITextureRegion raindropRegion;
	public static ITextureRegion bubble;

	

	public static VertexBufferObjectManager vboManager;
	
	
	public static void load(Context context, TextureManager textureManager,AssetManager assetManager,VertexBufferObjectManager vertexBufferObjectManager){
		
		vboManager=vertexBufferObjectManager;
		// Atlas sizes are passed per image and the region sits at 0,0, so the image must fit
		// within 50 by 135 for the raindrop or 512 by 512 for the bubble.
		raindropRegion=loadTextureRegionForRain("raindrop.png",50,135,context, textureManager,TextureOptions.BILINEAR);
		bubble=loadTextureRegion("bbubble.png",512,512,context, textureManager,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	
	
	}

	private static ITextureRegion loadTextureRegionForRain(String path,int width,int height,Context context, TextureManager textureManager,TextureOptions textureOptions){
		// Asset paths resolve under the gfx folder of the app's assets; the base path is a static
		// factory setting, so it is set again on each call.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
			
		bitmapTextureAtlasRain=new BitmapTextureAtlas(textureManager, width, height, textureOptions);

		ITextureRegion textureRegion=BitmapTextureAtlasTextureRegionFactory.createFromAsset(bitmapTextureAtlasRain, context, path, 0,0);
		// load hands the atlas to the texture manager; only the rain atlas is also kept in a
		// static field, the bubble atlas stays local.
		bitmapTextureAtlasRain.load();
		
		return textureRegion;
	}
	
	private static ITextureRegion loadTextureRegion(String path,int width,int height,Context context, TextureManager textureManager,TextureOptions textureOptions){
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		
		BitmapTextureAtlas textureAtlas=new BitmapTextureAtlas(textureManager, width, height, textureOptions);

		ITextureRegion textureRegion=BitmapTextureAtlasTextureRegionFactory.createFromAsset(textureAtlas, context, path, 0,0);
		textureAtlas.load();
		return textureRegion;
	}

}
