/*
 * Stand-in for the LGame engine's Activity (org.loon.framework.android.game), which no registry
 * serves. Plain Android code with only the members the game calls: it shows one CanvasScreen in a
 * view, draws it and hands it touch and key events.
 */
package org.loon.framework.android.game;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.loon.framework.android.game.core.graphics.CanvasScreen;
import org.loon.framework.android.game.core.graphics.device.LGraphics;

public abstract class LGameAndroid2DActivity extends Activity {

	private GameView view;
	private int width = ViewGroup.LayoutParams.MATCH_PARENT;
	private int height = ViewGroup.LayoutParams.MATCH_PARENT;

	public abstract void onMain();

	public abstract void onGamePaused();

	public abstract void onGameResumed();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		onMain();
	}

	@Override
	protected void onPause() {
		super.onPause();
		onGamePaused();
	}

	@Override
	protected void onResume() {
		super.onResume();
		onGameResumed();
	}

	/** Ends the game: the engine's destroy path finishes the Activity. */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		finish();
	}

	public void maxScreen(int w, int h) {
		width = w;
		height = h;
	}

	public void initialization(boolean landscape) {
		setRequestedOrientation(landscape ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
				: ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		view = new GameView(this);
	}

	public void setScreen(CanvasScreen screen) {
		view.screen = screen;
		screen.setView(view);
	}

	public void showScreen() {
		setContentView(view, new ViewGroup.LayoutParams(width, height));
		view.requestFocus();
	}

	/** The game's view: draws the screen and passes its events on. */
	private static class GameView extends View {
		CanvasScreen screen;

		GameView(Context context) {
			super(context);
			setFocusable(true);
			setFocusableInTouchMode(true);
		}

		@Override
		protected void onDraw(Canvas canvas) {
			if (screen != null)
				screen.paint(new LGraphics(canvas));
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			if (screen == null)
				return false;
			switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				screen.pointerPressed(event.getX(), event.getY());
				break;
			case MotionEvent.ACTION_MOVE:
				screen.pointerMove(event.getX(), event.getY());
				break;
			case MotionEvent.ACTION_UP:
				screen.pointerReleased(event.getX(), event.getY());
				break;
			}
			return true;
		}

		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			if (screen != null)
				screen.keyPressed(keyCode);
			return true;
		}

		@Override
		public boolean onKeyUp(int keyCode, KeyEvent event) {
			if (screen != null)
				screen.keyReleased(keyCode);
			return true;
		}
	}
}
