/*
 * Checks the date and time helpers of MyAdsUtiltime and Util against a fresh Calendar, checks the
 * weekend-or-off-hours rule at every local hour of a week, and checks the network date against a
 * local HTTP server. The weekend test changes the JVM's default time zone, so it restores that
 * zone in a finally block, because later tests in the same JVM read it.
 */
package com.ss.my.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.ss91.game.KaWaYiMeiNvPinTu.Util;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The date and time of MyAdsUtiltime and Util, and the network date. */
@RunWith(RobolectricTestRunner.class)
public class MyAdsUtiltimeTest {

	@Test
	public void dateFieldsComeFromTheCalendarWithMonthsFromOne() {
		Calendar now = Calendar.getInstance();
		assertEquals(now.get(Calendar.YEAR), MyAdsUtiltime.getSystemYEAR());
		// Calendar.MONTH counts from 0, so January reads 0 here while the helpers are expected to
		// return 1.
		assertEquals(now.get(Calendar.MONTH) + 1, MyAdsUtiltime.getSystemMONTH());
		assertEquals(now.get(Calendar.DAY_OF_MONTH), MyAdsUtiltime.getSystemDAY());
		// HOUR is the 12-hour field (0 to 11), not HOUR_OF_DAY, so at 15:00 the expected value is
		// 3.
		assertEquals(now.get(Calendar.HOUR), MyAdsUtiltime.getSystemTIME());
		assertEquals(now.get(Calendar.YEAR), Util.getSystemYEAR());
		assertEquals(now.get(Calendar.MONTH) + 1, Util.getSystemMONTH());
		assertEquals(now.get(Calendar.DAY_OF_MONTH), Util.getSystemDAY());
		assertEquals(now.get(Calendar.HOUR), Util.getSystemTIME());
	}

	/** Shifts the local clock an hour at a time through a whole week: both weekend days and the 9:00 and 18:00 bounds. */
	@Test
	public void weekendOrOutsideNineToSixCounts() {
		TimeZone saved = TimeZone.getDefault();
		try {
			// Offsets from -84 to +84 hours give 169 consecutive local hours around the same
			// instant. That is more than the 168 hours of a week, so every weekday and hour pair
			// is reached.
			for (int h = -84; h <= 84; h++) {
				TimeZone.setDefault(new SimpleTimeZone(h * 3600000, "test"));
				Calendar now = Calendar.getInstance();
				int day = now.get(Calendar.DAY_OF_WEEK);
				int hour = now.get(Calendar.HOUR_OF_DAY);
				// For example, Wednesday 8:00 and 18:00 expect true, and Wednesday 9:00 and 17:00
				// expect false.
				boolean expected = day == Calendar.SATURDAY || day == Calendar.SUNDAY || hour < 9 || hour >= 18;
				assertEquals("local " + now.getTime(), expected, MyAdsUtiltime.isWeekAndHours());
			}
		} finally {
			TimeZone.setDefault(saved);
		}
	}

	/** The code's host name resolves to 127.0.0.1 here (src/test/resources/hosts). */
	@Test
	public void interDateReadsTheServersDateHeader() throws Exception {
		// Port 80 is the default HTTP port, the one that a plain http URL to the resolved host
		// reaches.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
		server.createContext("/", exchange -> {
			// A length of -1 sends an empty body, so the Date header that the JDK server adds
			// itself is all the reply carries.
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		server.start();
		try {
			int[] date = MyAdsUtiltime.getInterDate();
			Calendar now = Calendar.getInstance();
			// The expected array is year, month counted from 1, then day of month.
			assertArrayEquals(new int[] { now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1,
					now.get(Calendar.DAY_OF_MONTH) }, date);
		} finally {
			// A delay of 0 frees the port at once for any later bind.
			server.stop(0);
		}
	}
}
