package com.ss91.game.KaWaYiMeiNvPinTu;

/**
 * The screen BootBroadcastReceiver starts when the screen turns on; an Activity, since it is
 * started with startActivity.
 */
public class MyService extends android.app.Activity {
}
