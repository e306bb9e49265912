/*
 * Stand-in for the LGame engine's LFont (not served by any registry): a font's face, style and size.
 */
package org.loon.framework.android.game.core.graphics;

public class LFont {

	private final int face, style, size;

	private LFont(int face, int style, int size) {
		this.face = face;
		this.style = style;
		this.size = size;
	}

	public static LFont getFont(int face, int style, int size) {
		return new LFont(face, style, size);
	}
}
