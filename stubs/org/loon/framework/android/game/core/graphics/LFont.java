/*
 * Stand-in for the LGame engine's LFont (not served by any registry): a font value. The game only keeps
 * the four it makes; LGraphics.setFont takes a plain size.
 */
package org.loon.framework.android.game.core.graphics;

public class LFont {

	private LFont() {
	}

	public static LFont getFont(int face, int style, int size) {
		return new LFont();
	}
}
