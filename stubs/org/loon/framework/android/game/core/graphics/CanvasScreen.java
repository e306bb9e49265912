/*
 * Stand-in for the LGame engine's CanvasScreen (not served by any registry): a game screen that
 * LGameAndroid2DActivity draws and hands touch and key events to.
 */
package org.loon.framework.android.game.core.graphics;

import android.view.View;

import org.loon.framework.android.game.core.graphics.device.LGraphics;

public abstract class CanvasScreen {

	private volatile View view;

	public abstract void paint(LGraphics g);

	public abstract void keyPressed(int keyCode);

	public abstract void keyReleased(int keyCode);

	public abstract void pointerPressed(double x, double y);

	public abstract void pointerMove(double x, double y);

	public abstract void pointerReleased(double x, double y);

	/** Called by LGameAndroid2DActivity.setScreen with the view that shows this screen. */
	public void setView(View view) {
		this.view = view;
	}

	/** Asks the view to redraw; safe from any thread. */
	public void repaint() {
		View v = view;
		if (v != null)
			v.postInvalidate();
	}
}
