/*
 * Tests Util's static helpers directly, without launching the game. It covers the HTTP page fetch
 * against a local server, text and frame drawing into bitmaps through LGraphics, image loading
 * from the class path, the point and box hit tests, and the random-number range. The drawing
 * checks compare exact pixels, which is why the class runs with native graphics.
 */
package com.ss91.game.KaWaYiMeiNvPinTu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Util's page fetch, drawing, image and hit helpers. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UtilTest {

	@Test
	public void testGetHtmlReturnsTheBodyOfA200AndNullOtherwise() throws Exception {
		// Port 0 lets the system pick a free port, which is read back after binding to build the
		// URLs.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// The 3000 letters cycle from a to z, so a truncated or reordered body would not match.
		byte[] page = new byte[3000];
		for (int i = 0; i < page.length; i++)
			page[i] = (byte) ('a' + i % 26);
		server.createContext("/page", exchange -> {
			exchange.sendResponseHeaders(200, page.length);
			exchange.getResponseBody().write(page);
			exchange.close();
		});
		server.createContext("/gone", exchange -> {
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
		});
		server.start();
		try {
			String base = "http://localhost:" + server.getAddress().getPort();
			assertEquals(new String(page), new String(Util.testGetHtml(base + "/page")));
			// A 404 is expected to give null rather than an empty array.
			assertNull(Util.testGetHtml(base + "/gone"));
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void drawBeautiStringOutlinesInTheBackColourUnderTheFront() {
		Bitmap alone = Bitmap.createBitmap(200, 80, Bitmap.Config.ARGB_8888);
		LGraphics g = new LGraphics(new Canvas(alone));
		g.setFont(40);
		// Colours are given as 0xRRGGBB and read back as opaque pixels, so this one reads
		// 0xFF0000FF.
		g.setColor(0x0000FF);
		g.drawString("拼图", 100, 40, 3);

		Bitmap out = Bitmap.createBitmap(200, 80, Bitmap.Config.ARGB_8888);
		g = new LGraphics(new Canvas(out));
		g.setFont(40);
		// Here the back colour comes before the front colour. Every pixel that the blue text
		// covers when drawn alone stays blue, and red outline pixels show around it.
		Util.drawBeautiString(g, "拼图", 100, 40, 3, 0xFF0000, 0x0000FF);
		int front = 0, back = 0;
		for (int x = 0; x < 200; x++)
			for (int y = 0; y < 80; y++) {
				if (alone.getPixel(x, y) == 0xFF0000FF) {
					assertEquals(0xFF0000FF, out.getPixel(x, y));
					front++;
				}
				if (out.getPixel(x, y) == 0xFFFF0000)
					back++;
			}
		assertTrue(front > 0);
		assertTrue(back > 0);
	}

	@Test
	public void drawFrameShowsOnlyTheChosenFrameOfAStrip() {
		// Two columns and two rows of 20x20 frames.
		LImage strip = new LImage(40, 40);
		// Frame f sits at column f % 2 and row f / 2, so frame 3 is the yellow square at (20, 20).
		int[] colours = { 0xFF0000, 0x00FF00, 0x0000FF, 0xFFFF00 };
		for (int f = 0; f < 4; f++) {
			strip.getLGraphics().setColor(colours[f]);
			strip.getLGraphics().fillRect(f % 2 * 20, f / 2 * 20, 20, 20);
		}
		Bitmap out = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		LGraphics g = new LGraphics(new Canvas(out));
		// Frame 3, drawn at (50, 50) with size 20x20, should cover pixels 50 to 69 on both axes
		// and nothing outside them.
		Util.drawFrame(g, strip, 3, 50, 50, 20, 20);
		assertEquals(0xFFFFFF00, out.getPixel(50, 50));
		assertEquals(0xFFFFFF00, out.getPixel(69, 69));
		assertEquals(0, out.getPixel(49, 50));
		assertEquals(0, out.getPixel(70, 69));
		assertEquals(0, out.getPixel(50, 49));
		g.setColor(0xFF0000); // later drawing reaches the whole 480x800 game screen
		g.fillRect(0, 0, 480, 800);
		assertEquals(0xFFFF0000, out.getPixel(479, 799));
	}

	@Test
	public void getImageLoadsAnAssetFromTheClassPath() {
		LImage title = Util.getImage("/assets/title.png");
		// The asset's width matches the 480-pixel logical game width.
		assertEquals(480, title.getWidth());
		assertEquals(53, title.getHeight());
	}

	@Test
	public void hitPointAndHitCountTheirEdges() {
		// Against a 5x5 box at (10, 20), a point hits from 10 through 15 and from 20 through 25,
		// both edges included; x 16 and y 19 fall outside.
		assertTrue(Util.hitPoint(10, 20, 10, 20, 5, 5));
		assertTrue(Util.hitPoint(15, 25, 10, 20, 5, 5));
		assertFalse(Util.hitPoint(16, 25, 10, 20, 5, 5));
		assertFalse(Util.hitPoint(15, 19, 10, 20, 5, 5));

		// Boxes that just touch at an edge or corner count as a hit. A one-pixel gap on either
		// axis misses, as with 0..10 against 11..16.
		assertTrue(Util.hit(0, 0, 10, 10, 10, 10, 5, 5));
		assertFalse(Util.hit(0, 0, 10, 10, 11, 0, 5, 5));
		assertFalse(Util.hit(0, 0, 10, 10, 0, 11, 5, 5));
		assertTrue(Util.hit(20, 20, 10, 10, 10, 10, 10, 10));
		assertFalse(Util.hit(21, 0, 10, 10, 10, 0, 10, 10));
	}

	@Test
	public void getRandomNumberStaysInMinToBelowMax() {
		boolean sawMin = false, sawTop = false;
		// With 2000 draws over only four values, both ends are expected to appear. The maximum is
		// exclusive, so 6 is the highest value.
		for (int i = 0; i < 2000; i++) {
			int n = Util.getRandomNumber(3, 7);
			assertTrue(n >= 3 && n < 7);
			sawMin |= n == 3;
			sawTop |= n == 6;
		}
		assertTrue(sawMin && sawTop);
	}
}
