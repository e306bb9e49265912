/*
 * Drives the screen-on receiver, the coin toasts, the remove-ads dialog and the ad helpers through
 * Robolectric. Ads are counted by what they put on screen: banners are AdView children of the
 * content frame and interstitials are dialogs still showing. Calls that post work to the main
 * looper are followed by idle() so that the work has run before anything is asserted.
 */
package com.ss91.game.KaWaYiMeiNvPinTu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.ss.my.ads.MyAdsUtiltime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Screen-on receiver, coin toasts and remove-ads dialog, ads helper calls. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class AdsAndMessagesTest {

	/**
	 * Counts the AdView children of the content frame and asserts that each one is anchored to the
	 * bottom. The game view is not an AdView, so it is not counted.
	 */
	private static int banners(Activity a) {
		ViewGroup content = a.findViewById(android.R.id.content);
		int n = 0;
		for (int i = 0; i < content.getChildCount(); i++) {
			View v = content.getChildAt(i);
			if (v instanceof AdView) {
				assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) v.getLayoutParams()).gravity);
				n++;
			}
		}
		return n;
	}

	/** Interstitials shown: full-screen dialogs that are not the remove-ads AlertDialog. */
	private static int interstitials() {
		int n = 0;
		// isShowing leaves out dialogs that have already been dismissed, so only open ones count.
		for (Dialog d : ShadowDialog.getShownDialogs())
			if (!(d instanceof AlertDialog) && d.isShowing())
				n++;
		return n;
	}

	@Test
	public void screenOnStartsMyServiceInANewTask() {
		Application app = RuntimeEnvironment.getApplication();
		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
		// The broadcast is delivered on the main looper, and idling runs the receiver before the
		// started Activity is read.
		shadowOf(Looper.getMainLooper()).idle();
		Intent started = shadowOf(app).getNextStartedActivity();
		assertEquals(MyService.class.getName(), started.getComponent().getClassName());
		// Starting an Activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
		assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
	}

	@Test
	public void coinToastsAndRemoveAdsDialog() {
		Activity a = Robolectric.buildActivity(Activity.class).setup().get();
		// Each coin method is followed by an idle so that its toast has appeared before the latest
		// toast text is read.
		a.updataSystemActivity2_();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("您的金币不足100，请赚取金币后继续!!!", ShadowToast.getTextOfLatestToast());
		a.updataSystemActivity2_1();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("您已足够100金币"));
		a.updataSystemActivity2();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("您的网络出现问题或金币不足100！", ShadowToast.getTextOfLatestToast());

		a.dialog_ad();
		AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(d.isShowing());
		assertTrue(((TextView) d.findViewById(android.R.id.message)).getText().toString()
				.startsWith("确定要去除所有广告吗"));
		// The negative button is expected to close the dialog.
		d.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(d.isShowing());
	}

	@Test
	public void eachAdsCallAddsABottomBannerAndShowsALoadedInterstitial() {
		Activity a = Robolectric.buildActivity(Activity.class).setup().get();
		// Launching alone already adds one banner and shows one interstitial.
		assertEquals(1, banners(a));
		assertEquals(1, interstitials());

		MyAdsUtiltime.init(a);
		// showAD adds one of each, so both counts go from 1 to 2.
		MyAdsUtiltime.showAD();
		assertEquals(2, banners(a));
		assertEquals(2, interstitials());

		MyAdsUtiltime.runIsAds();
		shadowOf(Looper.getMainLooper()).idle();
		// Only the banner count is asserted after runIsAds.
		assertEquals(3, banners(a));

		a.updataSystemActivity();
		shadowOf(Looper.getMainLooper()).idle();
		// Together, runIsAds and updataSystemActivity take interstitials from 2 to 4, and this
		// call takes banners from 3 to 4.
		assertEquals(4, banners(a));
		assertEquals(4, interstitials());
	}
}
