/*
 * Plays the puzzle game through real touch events on its view. Through GameDriver it reads and
 * sets the game's private fields by reflection to check the current screen, the board and the
 * counters. Screen 0 is the menu, and menu item i opens screen i + 1. Positions are given in a
 * 480x800 logical space that tapGame scales to the drawn game area. Tests that depend on the
 * game's loop thread poll the fields with a time limit instead of assuming how fast frames run.
 */
package com.ss91.game.KaWaYiMeiNvPinTu;

import static com.ss91.game.KaWaYiMeiNvPinTu.GameDriver.field;
import static com.ss91.game.KaWaYiMeiNvPinTu.GameDriver.game;
import static com.ss91.game.KaWaYiMeiNvPinTu.GameDriver.launchPastLogo;
import static com.ss91.game.KaWaYiMeiNvPinTu.GameDriver.press;
import static com.ss91.game.KaWaYiMeiNvPinTu.GameDriver.release;
import static com.ss91.game.KaWaYiMeiNvPinTu.GameDriver.screen;
import static com.ss91.game.KaWaYiMeiNvPinTu.GameDriver.screenY;
import static com.ss91.game.KaWaYiMeiNvPinTu.GameDriver.set;
import static com.ss91.game.KaWaYiMeiNvPinTu.GameDriver.tap;
import static com.ss91.game.KaWaYiMeiNvPinTu.GameDriver.tapGame;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The game, through the launched Activity and touches on its game view. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class GameTest {

	/**
	 * bol_logo stays true while the logo frames play.
	 */
	private static boolean logo() throws Exception {
		return (Boolean) field(MyCanvas.mc, "bol_logo");
	}

	private static int[][] board() throws Exception {
		return (int[][]) field(game(), "as");
	}

	/** Opens menu item i from the menu. */
	private static void openMenuItem(Activity a, int i) {
		// Items are 70 logical pixels apart from y 235, all at x 240; for example, item 2 is at y
		// 375.
		tapGame(a, 240, 235 + 70 * i);
	}

	/** Taps the centre of board cell (column i, row j) of a size x size board. */
	private static void tapCell(Activity a, int size, int i, int j) {
		// A cell is 480/size wide and 800/size tall, and the tap lands at its centre. For size 3,
		// cell (1, 0) is at x 160 + 80 = 240 and y 0 + 133 = 133.
		tapGame(a, 480 / size * i + 240 / size, 800 / size * j + 400 / size);
	}

	/** Starts a game and replaces its shuffled board with the given one. */
	private static void play(Activity a, int[][] board) throws Exception {
		openMenuItem(a, 0);
		// Rows are written into the game's own outer array so that the game sees them, and each
		// row is cloned so that the caller's array stays separate. The given board needs as many
		// rows as the board the current difficulty makes.
		int[][] as = board();
		for (int i = 0; i < as.length; i++)
			as[i] = board[i].clone();
	}

	@Test
	public void logoRunsItsFramesThenTheGameAndATapSkipsIt() throws Exception {
		Robolectric.buildActivity(Activity.class).setup();
		assertTrue(logo());
		// The logo advances on the loop thread in real time, so the test polls for up to 20
		// seconds.
		long end = System.currentTimeMillis() + 20000;
		while (logo() && System.currentTimeMillis() < end)
			Thread.sleep(100);
		assertFalse(logo());
		// 262 is the frame count when the logo ends by itself; a tap ends it with a lower count.
		assertEquals(262, field(MyCanvas.mc, "logo_cont"));

		Activity a = launchPastLogo();
		assertFalse(logo());
		assertTrue((Integer) field(MyCanvas.mc, "logo_cont") < 262);
		assertEquals(0, screen());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void menuIsDrawnWithFrameAndBottomStrip() throws Exception {
		Activity a = launchPastLogo();
		Bitmap shot = GameDriver.render(a);
		assertEquals(0xFFFF7CB9, shot.getPixel(8, 300)); // the frame, k.png
		assertEquals(0xFF33529E, shot.getPixel(240, 790)); // the bottom strip, title.png
	}

	@Test
	public void menuItemsOpenScreensOneToFive() throws Exception {
		Activity a = launchPastLogo();
		for (int i = 0; i < 5; i++) {
			set(game(), "select_main", 0);
			openMenuItem(a, i);
			assertEquals(i + 1, screen());
		}
		set(game(), "select_main", 0);
		tapGame(a, 100, 235); // left of the items
		assertEquals(0, screen());
	}

	@Test
	public void startingAGameShufflesTheBoardAndResetsCounters() throws Exception {
		Activity a = launchPastLogo();
		set(game(), "JiShu", 7);
		set(game(), "bol_guoguan", true);
		// Children are counted before the game starts, because starting posts ads that add a
		// banner view.
		ViewGroup content = a.findViewById(android.R.id.content);
		int views = content.getChildCount();
		openMenuItem(a, 0);
		assertEquals(1, screen());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(views + 1, content.getChildCount()); // ads posted again
		assertEquals(0, field(game(), "JiShu"));
		assertFalse((Boolean) field(game(), "bol_guoguan"));
		int[][] as = board();
		// The shuffled board is the first entry of start_boards itself, not a copy.
		assertSame(((int[][][]) field(game(), "start_boards"))[0], as);
		// A 3x3 board at the default difficulty must hold each value from 0 to 8 once, with 0 as
		// the blank.
		int[] cells = new int[9];
		for (int i = 0; i < 3; i++)
			System.arraycopy(as[i], 0, cells, i * 3, 3);
		Arrays.sort(cells);
		assertArrayEquals(new int[] { 0, 1, 2, 3, 4, 5, 6, 7, 8 }, cells);
		int picture = (Integer) field(game(), "ShiYongTu");
		// ShiYongTu picks the picture and is expected to be between 0 and 19.
		assertTrue(picture >= 0 && picture < 20);
	}

	@Test
	public void tilesNextToTheBlankSlideAndCount() throws Exception {
		Activity a = launchPastLogo();
		// Boards are indexed as[column][row], so as[1] is the middle column {4, 0, 5} with the
		// blank in its centre.
		play(a, new int[][] { { 1, 2, 3 }, { 4, 0, 5 }, { 6, 7, 8 } });
		int[][] as = board();
		tapCell(a, 3, 1, 0); // above the blank
		// Tapping column 1, row 0 slides the 4 down into the blank, so the column becomes {0, 4,
		// 5}.
		assertArrayEquals(new int[] { 0, 4, 5 }, as[1]);
		tapCell(a, 3, 1, 1); // below it
		assertArrayEquals(new int[] { 4, 0, 5 }, as[1]);
		tapCell(a, 3, 0, 1); // left of it
		assertArrayEquals(new int[] { 1, 0, 3 }, as[0]);
		assertArrayEquals(new int[] { 4, 2, 5 }, as[1]);
		tapCell(a, 3, 1, 1); // right of it
		assertArrayEquals(new int[] { 1, 2, 3 }, as[0]);
		assertArrayEquals(new int[] { 4, 0, 5 }, as[1]);
		// Four slides give a count of four.
		assertEquals(4, field(game(), "JiShu"));

		tapCell(a, 3, 0, 0); // diagonal
		tapCell(a, 3, 2, 2); // far away
		tapCell(a, 3, 1, 1); // the blank itself
		// None of these three taps moved a tile or added to the count.
		assertArrayEquals(new int[][] { { 1, 2, 3 }, { 4, 0, 5 }, { 6, 7, 8 } }, as);
		assertEquals(4, field(game(), "JiShu"));
		assertFalse((Boolean) field(game(), "bol_guoguan"));
	}

	@Test
	public void solvingShowsTheWinOverlayAndTheNextTapReturnsToTheMenu() throws Exception {
		Activity a = launchPastLogo();
		// The solved board holds column + 3 * row in each cell. Here only column 0 differs, as {3,
		// 0, 6}, so sliding the 3 down solves the board in one move.
		play(a, new int[][] { { 3, 0, 6 }, { 1, 4, 7 }, { 2, 5, 8 } });
		tapCell(a, 3, 0, 0);
		assertTrue((Boolean) field(game(), "bol_guoguan"));
		assertEquals(1, field(game(), "JiShu"));
		// Draws a frame while the win overlay is on.
		GameDriver.render(a);
		// After a win, any tap returns to the menu and leaves the board solved.
		tapCell(a, 3, 2, 1);
		assertEquals(0, screen());
		assertArrayEquals(new int[][] { { 0, 3, 6 }, { 1, 4, 7 }, { 2, 5, 8 } }, board());
	}

	@Test
	public void backAreaReturnsToMenuAndHintShowsOnlyWhileHeld() throws Exception {
		Activity a = launchPastLogo();
		play(a, new int[][] { { 0, 3, 6 }, { 1, 4, 7 }, { 2, 5, 8 } });
		// Logical (230, 730) is the hint area, and bol_TiShi is set on press.
		press(a, 230, screenY(730));
		assertTrue((Boolean) field(game(), "bol_TiShi"));
		GameDriver.render(a);
		release(a, 230, screenY(730));
		assertFalse((Boolean) field(game(), "bol_TiShi"));
		// Letting go of the hint keeps the game screen open.
		assertEquals(1, screen());

		// At the same height, x 60 is the back area.
		tapGame(a, 60, 730);
		assertEquals(0, screen());
	}

	@Test
	public void difficultyIsSelectedThenConfirmedAndSizesTheNextGame() throws Exception {
		Activity a = launchPastLogo();
		for (int level = 1; level <= 2; level++) {
			openMenuItem(a, 1);
			// Difficulty rows sit at y 217 + 70 * level. The first tap only selects, setting nandu
			// while staying on screen 2, and a second tap on the same row confirms and returns to
			// the menu.
			tapGame(a, 240, 217 + 70 * level);
			assertEquals(level, field(game(), "nandu"));
			assertEquals(2, screen());
			tapGame(a, 240, 217 + 70 * level);
			assertEquals(0, screen());
			openMenuItem(a, 0);
			// Board size is 3 + nandu: 4x4 for level 1 and 5x5 for level 2.
			assertEquals(3 + level, board().length);
			set(game(), "select_main", 0);
		}
	}

	@Test
	public void helpAndAboutBlinkTheirPromptAndATapReturns() throws Exception {
		Activity a = launchPastLogo();
		for (int item = 2; item <= 3; item++) {
			openMenuItem(a, item);
			long end = System.currentTimeMillis() + 5000;
			// The loop thread counts blink steps in cont; the test waits up to 5 seconds for it to
			// reach 6.
			while ((Integer) field(game(), "cont") < 6 && System.currentTimeMillis() < end)
				Thread.sleep(20);
			assertTrue((Integer) field(game(), "cont") >= 6); // the loop thread advances the blink
			GameDriver.render(a);
			tapGame(a, 240, 400);
			assertEquals(0, screen());
			// Returning to the menu resets cont to 0.
			assertEquals(0, field(game(), "cont"));
		}
	}

	@Test
	public void exitPromptEndsTheGameOrReturnsToMenu() throws Exception {
		Activity a = launchPastLogo();
		openMenuItem(a, 4);
		tapGame(a, 150, 700); // neither area
		assertEquals(5, screen());
		// The return area includes (380, 615) and the exit area includes (150, 635).
		tapGame(a, 380, 615);
		assertEquals(0, screen());
		assertFalse(a.isFinishing());
		openMenuItem(a, 4);
		tapGame(a, 150, 635);
		// Choosing exit finishes the Activity.
		assertTrue(a.isFinishing());
	}

	@Test
	@Config(qualifiers = "w1080dp-h1920dp")
	public void touchesMapToTheDrawnGameOnATallScreen() throws Exception {
		Activity a = launchPastLogo();
		// Here the game area is 1920 - 1920/15 = 1792 pixels tall, so logical y 605 maps to
		// round(605 * 1792 / 800) = 1355.
		assertEquals(1920, Activity.maxH);
		set(game(), "select_main", 5);
		tapGame(a, 380, 605); // top of the exit prompt's return area
		assertEquals(0, screen());
	}

	@Test
	public void recreatingTheActivityEndsTheOldLoop() throws Exception {
		ActivityController<Activity> c = Robolectric.buildActivity(Activity.class).setup();
		// Gives the first loop thread time to start before counting.
		Thread.sleep(200);
		long loops = loops();
		c.recreate();
		Thread.sleep(200);
		// An equal count after recreate means the new loop took the old one's place instead of
		// adding to it.
		assertEquals(loops, loops());
	}

	/** Threads running a MyCanvas loop. */
	private static long loops() {
		// Counts live threads whose stack includes MyCanvas.run.
		return Thread.getAllStackTraces().values().stream()
				.filter(stack -> Arrays.stream(stack).anyMatch(f -> f.getMethodName().equals("run")
						&& f.getClassName().equals(MyCanvas.class.getName())))
				.count();
	}

	@Test
	public void pauseStopsLogicAndTouchesAndResumeRestartsThem() throws Exception {
		ActivityController<Activity> c = Robolectric.buildActivity(Activity.class).setup();
		Activity a = c.get();
		c.pause();
		assertTrue(MyCanvas.mc.isBol_pause());
		Thread.sleep(100); // lets a frame under way finish
		Object frame = field(MyCanvas.mc, "logo_cont");
		Thread.sleep(300);
		assertEquals(frame, field(MyCanvas.mc, "logo_cont")); // the loop's logic stands still
		// While paused, a tap neither skips the logo nor opens a menu item.
		tap(a, 10, 10);
		assertTrue(logo());
		openMenuItem(a, 2);
		assertEquals(0, screen());
		c.resume();
		assertFalse(MyCanvas.mc.isBol_pause());
		// After resume, the same taps skip the logo and open item 2 as screen 3.
		tap(a, 10, 10);
		openMenuItem(a, 2);
		assertEquals(3, screen());
	}

	@Test
	public void backKeyIsConsumed() {
		Activity a = Robolectric.buildActivity(Activity.class).setup().get();
		// Both the down and the up event of the back key are consumed, and the Activity stays
		// open.
		assertTrue(a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertTrue(a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
		assertFalse(a.isFinishing());
	}
}
