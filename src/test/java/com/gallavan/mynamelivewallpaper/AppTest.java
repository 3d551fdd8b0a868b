/*
 * Drives the app's screens and the wallpaper service under Robolectric, checking what each screen
 * stores and which screen or intent it starts. The tests share state through three things: the
 * default preferences, the ComplexPreferences the application holds, and the background file on
 * external storage. Most tests first launch SlapScreen, so the seeded names, modes and size exist
 * before the screen under test reads them. start builds an activity through its full setup, stored
 * reads a FontDetails back, and next clicks a view and returns the activity that click started.
 */
package com.gallavan.mynamelivewallpaper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.gallavan.mynamelivewallpaper.pref.ObjectPreference;

import org.andengine.entity.Entity;
import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/**
	 * The same default preferences the app reads for modes, size and ISUPDATE.
	 */
	private final SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	/**
	 * The file the wallpaper loads as its background, and which the first launch and the
	 * background screen write.
	 */
	private final File background = new File(Environment.getExternalStorageDirectory(), "TempC/appbg1.jpg");

	/**
	 * setup takes the activity through create, start and resume, so redirects and finish calls
	 * made in onCreate have already happened.
	 */
	private static Activity start(Class<? extends Activity> screen, Intent intent) {
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/**
	 * Null when nothing is stored under the key.
	 */
	private static FontDetails stored(String key) {
		return ((ObjectPreference) RuntimeEnvironment.getApplication()).getComplexPreference().getObject(key, FontDetails.class);
	}

	/**
	 * Returns null when the click started no activity.
	 */
	private static Intent next(Activity activity, int clicked) {
		activity.findViewById(clicked).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	/**
	 * The second launch shows the seeding happens on the first run only: the cleared CENTER flag
	 * and the deleted file stay gone, yet the splash still finishes.
	 */
	@Test
	public void launchSeedsTheFirstRunOnlyAndForwardsHome() {
		Activity splash = start(SlapScreen.class, null);
		assertTrue(pref.getBoolean("CENTER", false) && pref.getBoolean("LR", false) && pref.getBoolean("ALLSIDE", false)
				&& pref.getBoolean("ROTATE", false));
		// HEIGHT is seeded from the display's height in pixels.
		assertEquals(splash.getResources().getDisplayMetrics().heightPixels, pref.getInt("HEIGHT", 0));
		assertEquals(48, stored("Center").size);
		assertTrue(background.length() > 0);
		// The splash forwards to WallpaperSetting and finishes itself.
		assertEquals(".WallpaperSetting", shadowOf(splash).getNextStartedActivity().getComponent().getShortClassName());
		assertTrue(splash.isFinishing());

		pref.edit().putBoolean("CENTER", false).commit();
		background.delete();
		assertTrue(start(SlapScreen.class, null).isFinishing());
		assertFalse(pref.getBoolean("CENTER", true) || background.exists());
	}

	@Test
	public void homeButtonsStartTheirScreens() {
		Activity home = start(WallpaperSetting.class, null);
		Intent wallpaper = next(home, R.id.btnSetWallpaper);
		assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, wallpaper.getAction());
		assertEquals(new ComponentName(home, LiveWallpaperService.class),
				wallpaper.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
		assertEquals(".AddImage", next(home, R.id.btnNames).getComponent().getShortClassName());
		assertEquals(".GalleryActivity", next(home, R.id.btnSetBackground).getComponent().getShortClassName());
	}

	/**
	 * ISUPDATE must be absent until a toggle is clicked. Clicking tbRotate1ImgForAddImg turns LR
	 * off and raises ISUPDATE.
	 */
	@Test
	public void namesScreenSavesTogglesAndOpensEachRow() {
		start(SlapScreen.class, null);
		Activity names = start(AddImage.class, null);
		assertFalse(pref.contains("ISUPDATE"));
		names.findViewById(R.id.tbRotate1ImgForAddImg).performClick();
		assertFalse(pref.getBoolean("LR", true));
		assertTrue(pref.getBoolean("ISUPDATE", false));
		// Clicking the llRotateImg1ForAddImg row opens WriteTextAct for the LRcorner key.
		Intent edit = next(names, R.id.llRotateImg1ForAddImg);
		assertEquals(".WriteTextAct LRcorner", edit.getComponent().getShortClassName() + " " + edit.getStringExtra("key"));
	}

	@Test
	public void editNameSavesOnlyANonEmptyName() {
		start(SlapScreen.class, null);
		Activity edit = start(WriteTextAct.class, new Intent().putExtra("key", "LRcorner"));
		EditText name = edit.findViewById(R.id.etName);
		// The text seeded under LRcorner.
		assertEquals("NAME 3", name.getText().toString());
		// A single space trims to empty, so the save shows a toast, does not finish and sets no
		// ISUPDATE.
		name.setText(" ");
		edit.findViewById(R.id.btnSave).performClick();
		assertEquals("Please enter a name", ShadowToast.getTextOfLatestToast());
		assertFalse(edit.isFinishing() || pref.contains("ISUPDATE"));
		name.setText("Ann");
		edit.findViewById(R.id.btnSave).performClick();
		assertEquals("Ann", stored("LRcorner").text);
		assertTrue(pref.getBoolean("ISUPDATE", false) && edit.isFinishing());
		// A missing key extra and an unknown key both make WriteTextAct finish at once.
		assertTrue(start(WriteTextAct.class, null).isFinishing());
		assertTrue(start(WriteTextAct.class, new Intent().putExtra("key", "Nowhere")).isFinishing());
	}

	@Test
	public void backgroundScreenSavesTheSelectedBackground() {
		Activity screen = start(GalleryActivity.class, null);
		Gallery gallery = screen.findViewById(R.id.gallery);
		// Eleven backgrounds; selection index 4 is the fifth, bg5.
		assertEquals(11, gallery.getCount());
		gallery.setSelection(4);
		// Idling the main looper lets queued work run before the switcher is read.
		shadowOf(screen.getMainLooper()).idle();
		assertEquals(R.drawable.bg5, shadowOf(((ImageView) screen.findViewById(R.id.switcher)).getDrawable()).getCreatedFromResId());
		screen.findViewById(R.id.btnBackground).performClick();
		assertEquals("Background Set Successfully !", ShadowToast.getTextOfLatestToast());
		assertTrue(background.length() > 0);
	}

	@Test
	public void backgroundScreenSaysWhenTheFileCannotBeWritten() throws Exception {
		// Creating TempC as a plain file leaves no directory to write the background into, so the
		// save fails.
		background.getParentFile().createNewFile();
		start(GalleryActivity.class, null).findViewById(R.id.btnBackground).performClick();
		assertEquals("Background Not Set Successfully !", ShadowToast.getTextOfLatestToast());
	}

	/**
	 * The stub drawer's edge is 24 dp. A down at x 2 starts inside it, and a move to 150 exceeds
	 * the touch slop, so the menu opens.
	 */
	@Test
	public void slideMenuOpensFromTheEdgeAndListsStorePages() {
		Activity home = start(WallpaperSetting.class, null);
		ListView list = home.findViewById(R.id.list);
		View window = home.getWindow().getDecorView();
		assertFalse(list.isShown());
		touch(window, MotionEvent.ACTION_DOWN, 2);
		touch(window, MotionEvent.ACTION_MOVE, 150);
		assertTrue(list.isShown());
		assertEquals(5, list.getCount());
		// Row 3 is built straight from the adapter, so its text and left drawable can be checked.
		TextView row = (TextView) list.getAdapter().getView(3, null, list);
		assertEquals("My 3D Photo Wallpaper", row.getText().toString());
		assertEquals(R.drawable.myphotowallpaper_icon, shadowOf(row.getCompoundDrawables()[0]).getCreatedFromResId());
		// Clicking that row starts a view intent for its store page.
		list.performItemClick(row, 3, 3);
		Intent store = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW + " market://details?id=com.gallavan.my3dphotowallpaper", store.getAction() + " " + store.getDataString());
		// A tap at 300, taken to lie beyond the menu's width, hides the menu again.
		touch(window, MotionEvent.ACTION_DOWN, 300);
		touch(window, MotionEvent.ACTION_UP, 300);
		assertFalse(list.isShown());
	}

	private static void touch(View view, int action, float x) {
		// Down time and event time are 0, y is fixed at 100 and there is no meta state.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 100, 0));
	}

	@Test
	public void wallpaperShowsTheStoredNamesAndMovesThemEachFrame() {
		start(SlapScreen.class, null);
		LiveWallpaperService service = Robolectric.setupService(LiveWallpaperService.class);
		int width = pref.getInt("WIDTH", 0), height = pref.getInt("HEIGHT", 0);
		Entity scene = service.getEngine().getScene();
		// Child 0 is the background sprite from the external file.
		assertTrue(((Sprite) scene.getChildByIndex(0)).getTextureRegion().source.endsWith("TempC/appbg1.jpg"));
		Text[] texts = { service.center, service.lrCorner, service.foursideTravel, service.rotate };
		String shown = "";
		for (int i = 0; i < texts.length; i++) {
			// Children 1 to 4 are the four texts in populate's order, all on after the seeding.
			assertSame(texts[i], scene.getChildByIndex(i + 1));
			shown += String.format("%s %X %.0f %s,", texts[i].getText(), texts[i].getFont().getColor(),
					texts[i].getFont().getSize(), texts[i].getFont().getAssetPath());
		}
		assertEquals("NAME 2 FFFFFF00 48 fonts/11.ttf,NAME 3 FF006400 48 fonts/13.ttf,NAME 4 FFFF6347 48 fonts/15.ttf,"
				+ "NAME 1 FF0000FF 48 fonts/9.ttf,", shown);
		// Child 5 is the particle system attached by the weather effect's init.
		assertTrue(scene.getChildByIndex(5) instanceof SpriteParticleSystem);

		// Thirty frames of 100,000,000 ns, 0.1 s each, make 3 seconds.
		for (int frame = 0; frame < 30; frame++) {
			service.getEngine().onUpdate(100_000_000L);
		}
		// Three seconds at 150 a second: 450 along each path, 270 degrees turned.
		Text lr = texts[1], travel = texts[2];
		float across = width - lr.getWidth();
		assertEquals((width - texts[0].getWidth()) / 2, texts[0].getX(), 0.01);
		// Holds when the path is between 225 and 450 long, so 450 falls on the way back: x = 2 ×
		// across - 450.
		assertEquals(2 * across - 450, lr.getX(), 0.01);
		assertEquals(height - lr.getHeight(), lr.getY(), 0.01);
		assertEquals(across, travel.getX(), 0.01);
		// On the right side: after the top run of across, the text is 450 - across down.
		assertEquals(450 - across, travel.getY(), 0.01);
		// 3 s at 90 degrees a second gives 270.
		assertEquals(270, texts[3].getRotation(), 0.01);

		// With ROTATE off and a Center edit saved, the next 16 ms frame must consume ISUPDATE and
		// rebuild the scene.
		pref.edit().putBoolean("ROTATE", false).commit();
		Activity edit = start(WriteTextAct.class, new Intent().putExtra("key", "Center"));
		((EditText) edit.findViewById(R.id.etName)).setText("Ann");
		edit.findViewById(R.id.btnSave).performClick();
		service.getEngine().onUpdate(16_000_000L);
		assertFalse(pref.getBoolean("ISUPDATE", true));
		assertNull(service.rotate);
		assertEquals("Ann", service.center.getText());
		// The background, three texts and the particle system.
		assertEquals(5, scene.getChildCount());
	}
}
