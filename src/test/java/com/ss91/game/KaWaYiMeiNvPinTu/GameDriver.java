package com.ss91.game.KaWaYiMeiNvPinTu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;

import org.robolectric.Robolectric;

/** Test helper: launches the game and touches it the way a finger does. */
final class GameDriver {

	private GameDriver() {
	}

	/** Launches the launcher Activity and taps once to skip the logo. */
	static Activity launchPastLogo() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		tap(activity, 10, 10);
		return activity;
	}

	/** Draws the game view into a 480x800 bitmap. */
	static Bitmap render(Activity activity) {
		Bitmap shot = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		gameView(activity).draw(new Canvas(shot));
		return shot;
	}

	static View gameView(Activity activity) {
		return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	/** Screen y where the logical y is drawn (the game fills maxH less the bottom fifteenth). */
	static int screenY(int logicalY) {
		return Math.round(logicalY * (Activity.maxH - Activity.maxH / 15) / 800f);
	}

	static void press(Activity activity, int x, int y) {
		touch(activity, MotionEvent.ACTION_DOWN, x, y);
	}

	static void release(Activity activity, int x, int y) {
		touch(activity, MotionEvent.ACTION_UP, x, y);
	}

	static void tap(Activity activity, int x, int y) {
		press(activity, x, y);
		release(activity, x, y);
	}

	/** Taps at a logical (480x800) game position. */
	static void tapGame(Activity activity, int x, int logicalY) {
		tap(activity, x * Activity.maxW / 480, screenY(logicalY));
	}

	private static void touch(Activity activity, int action, int x, int y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
		gameView(activity).dispatchTouchEvent(e);
		e.recycle();
	}

	static MyGame game() throws Exception {
		return (MyGame) field(SuperGameN.sgn, "mg");
	}

	static Object screenOf(View view) throws Exception {
		return field(view, "screen");
	}

	static int screen() throws Exception {
		return (Integer) field(game(), "select_main");
	}

	static Object field(Object o, String name) throws Exception {
		return find(o.getClass(), name).get(o);
	}

	static void set(Object o, String name, Object value) throws Exception {
		find(o.getClass(), name).set(o, value);
	}

	private static Field find(Class<?> c, String name) throws NoSuchFieldException {
		for (; c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f;
			} catch (NoSuchFieldException e) {
				// try the superclass
			}
		}
		throw new NoSuchFieldException(name);
	}
}
