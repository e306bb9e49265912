/*
 * Reacts to each broadcast it is registered for by launching the MyService class with
 * `startActivity`, adding `FLAG_ACTIVITY_NEW_TASK` since a receiver's context has no task.
 */
package com.ss91.game.KaWaYiMeiNvPinTu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BootBroadcastReceiver extends BroadcastReceiver {
	static final String ACTION = "android.intent.action.SCREEN_ON";
	
	@Override
	public void onReceive(Context context, Intent intent) {  
        Intent serviceIntent = new Intent(context,MyService.class);  
        serviceIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);  
        context.startActivity(serviceIntent);  
    }
}
