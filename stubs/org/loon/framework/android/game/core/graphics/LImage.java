/*
 * Stand-in for the LGame engine's LImage (not served by any registry): an image held in an Android
 * Bitmap, with one LGraphics to draw on it.
 */
package org.loon.framework.android.game.core.graphics;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import java.io.IOException;
import java.io.InputStream;

import org.loon.framework.android.game.core.graphics.device.LGraphics;

public class LImage {

	private final Bitmap bitmap;
	private LGraphics graphics;

	private LImage(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public LImage(int width, int height) {
		this(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
	}

	/** Reads a class-path resource such as "/assets/s.png". */
	public static LImage createImage(String path) {
		try (InputStream in = LImage.class.getResourceAsStream(path)) {
			if (in == null)
				throw new IllegalArgumentException("no image " + path);
			return new LImage(BitmapFactory.decodeStream(in));
		} catch (IOException e) {
			throw new IllegalArgumentException(path, e);
		}
	}

	public static LImage createImage(byte[] data, int offset, int length) {
		return new LImage(BitmapFactory.decodeByteArray(data, offset, length));
	}

	/** A blank image: fully transparent, or opaque black. */
	public static LImage createImage(int width, int height, boolean transparent) {
		LImage image = new LImage(width, height);
		if (!transparent)
			image.bitmap.eraseColor(0xFF000000);
		return image;
	}

	public int getWidth() {
		return bitmap.getWidth();
	}

	public int getHeight() {
		return bitmap.getHeight();
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	/** The same LGraphics on every call, so colour and alpha set through one call last. */
	public LGraphics getLGraphics() {
		if (graphics == null)
			graphics = new LGraphics(new Canvas(bitmap));
		return graphics;
	}
}
