package com.gallavan.mynamelivewallpaper;

/**
 * One name of the wallpaper: its colour, text, size and font asset. ComplexPreferences keeps it as
 * JSON under the key of its mode.
 */
public class FontDetails {

	int color;
	String text;
	int size;
	String fontPath;

	public FontDetails(int color, String text, int size, String fontPath) {
		this.color = color;
		this.text = text;
		this.size = size;
		this.fontPath = fontPath;
	}
}
