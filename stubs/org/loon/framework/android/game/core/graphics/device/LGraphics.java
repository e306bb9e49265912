/*
 * Stand-in for the LGame engine's LGraphics (not served by any registry): J2ME-style drawing on an
 * Android Canvas. Anchors: 1 horizontal centre, 2 vertical centre, 4 left, 8 right, 16 top,
 * 32 bottom, 64 baseline.
 */
package org.loon.framework.android.game.core.graphics.device;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import org.loon.framework.android.game.core.graphics.LImage;

public class LGraphics {

	private final Canvas canvas;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final int base;

	public LGraphics(Canvas canvas) {
		this.canvas = canvas;
		this.base = canvas.save();
	}

	/** 0xRRGGBB is opaque; a value with alpha bits keeps them. */
	public void setColor(int color) {
		paint.setColor((color >>> 24) == 0 ? color | 0xFF000000 : color);
	}

	/** Alpha from 0 to 255. */
	public void setAlpha(float alpha) {
		paint.setAlpha((int) alpha);
	}

	public void setFont(int size) {
		paint.setTextSize(size);
	}

	public void fillRect(int x, int y, int width, int height) {
		canvas.drawRect(x, y, x + width, y + height, paint);
	}

	/** Replaces the clip rather than narrowing it. */
	public void setClip(int x, int y, int width, int height) {
		canvas.restoreToCount(base);
		canvas.save();
		canvas.clipRect(x, y, x + width, y + height);
	}

	public void drawString(String text, int x, int y, int anchor) {
		float width = paint.measureText(text);
		Paint.FontMetrics fm = paint.getFontMetrics();
		float bx = (anchor & 1) != 0 ? x - width / 2 : (anchor & 8) != 0 ? x - width : x;
		float by = (anchor & 2) != 0 ? y - (fm.ascent + fm.descent) / 2
				: (anchor & 32) != 0 ? y - fm.descent
				: (anchor & 64) != 0 ? y : y - fm.ascent;
		canvas.drawText(text, bx, by, paint);
	}

	public void drawImage(LImage image, int x, int y) {
		drawImage(image, x, y, 20);
	}

	public void drawImage(LImage image, int x, int y, int anchor) {
		if (image == null)
			return;
		int w = image.getWidth(), h = image.getHeight();
		int ix = (anchor & 1) != 0 ? x - w / 2 : (anchor & 8) != 0 ? x - w : x;
		int iy = (anchor & 2) != 0 ? y - h / 2 : (anchor & 32) != 0 ? y - h : y;
		canvas.drawBitmap(image.getBitmap(), ix, iy, null);
	}

	/** Scales the source rectangle (sx1, sy1)-(sx2, sy2) into the target (x1, y1)-(x2, y2). */
	public void drawImage(LImage image, int x1, int y1, int x2, int y2, int sx1, int sy1, int sx2,
			int sy2) {
		canvas.drawBitmap(image.getBitmap(), new Rect(sx1, sy1, sx2, sy2), new Rect(x1, y1, x2, y2),
				null);
	}
}
