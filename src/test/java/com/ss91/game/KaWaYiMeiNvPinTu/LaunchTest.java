/*
 * Launches the launcher Activity and checks what the rest of the suite relies on: Activity.am,
 * maxW and maxH taken from the 480x800 dp screen, the content frame's first child showing
 * MyCanvas.mc, and menu labels read from string resources.
 */
package com.ss91.game.KaWaYiMeiNvPinTu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Android starts the launcher Activity, which shows the game. Also the README's start command. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class LaunchTest {

	@Test
	public void launchShowsGameWithMenuFromResources() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		assertSame(activity, Activity.am);
		// The qualifiers set no density, so the default density of 1 makes pixels equal dp.
		assertEquals(480, Activity.maxW);
		assertEquals(800, Activity.maxH);
		ViewGroup content = activity.findViewById(android.R.id.content);
		View game = content.getChildAt(0);
		// screen is the view's private field, read by reflection.
		assertSame(MyCanvas.mc, GameDriver.screenOf(game));
		String[] menu = (String[]) GameDriver.field(GameDriver.game(), "str_menu");
		assertEquals(activity.getString(R.string.play), menu[0]);
		assertEquals(activity.getString(R.string.exit), menu[4]);
	}
}
