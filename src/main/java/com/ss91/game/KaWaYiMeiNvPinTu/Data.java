/*
 * Shared constants: a 30 FPS rate, the 480x800 logical screen, state codes MENU through EXIT, and
 * negative key codes. Interface fields are implicitly public static final, so `backColor` is a
 * constant too.
 */
package com.ss91.game.KaWaYiMeiNvPinTu;

public interface Data {
	public int C=1;
	public int B=8;
	public int A=2012;
	static final int FPS=30;
	static final int pingw=480, pingh=800;
	static int backColor=0;
	static final short MENU = 0;
	static final short PLAY = 1;
	static final short SELECT = 2;
	static final short HELP = 3;
	static final short ABOUT = 4;
	static final short EXIT = 5;
	static final int UP = -1;
	static final int DOWN = -2;
	static final int LEFT = -3;
	static final int RIGHT = -4;
	static final int FIRE = -5;
	static final int LEFT_SOFT = -6;
	static final int RIGHT_SOFT = -7;
}
