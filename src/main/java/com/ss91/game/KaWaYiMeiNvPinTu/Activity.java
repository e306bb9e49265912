/*
 * Entry activity for the LGame framework. `onMain` fixes portrait dimensions, installs a MyCanvas
 * as the screen and then requests ads. Pause and resume only toggle the canvas pause flag, which
 * halts game logic and touch input. The static `am` exposes the latest instance, and the
 * `updataSystemActivity*` methods post ad requests and coin toasts through `hand` so they run on
 * the thread that created the activity.
 */
package com.ss91.game.KaWaYiMeiNvPinTu;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.Toast;

import com.ss.my.ads.MyAdsUtiltime;

import org.loon.framework.android.game.LGameAndroid2DActivity;

public class Activity extends LGameAndroid2DActivity{
	 /**
	  * Short and long display sides in pixels. MyCanvas stretches its 480x800 buffer to these and
	  * scales touches back by them.
	  */
	 public static int maxW;
	 public static int maxH;
	 MyCanvas mc;
	 private dbHelper db;
	 private Cursor myCursor;
	 private int time_remove=0;
	 private boolean bol_go=false;
	 public static Activity am;
	 private Handler hand=new Handler();
	 private int appjoy_jinbi=100;
	 
	@Override
	public void onMain() {
		am=this;
		
		// Taking min and max treats the screen as portrait whatever the orientation at start-up.
		maxW=Math.min(getWindowManager().getDefaultDisplay().getWidth(), getWindowManager().getDefaultDisplay().getHeight());
		maxH=Math.max(getWindowManager().getDefaultDisplay().getWidth(), getWindowManager().getDefaultDisplay().getHeight());
		this.maxScreen(Activity.maxW, Activity.maxH);
		this.initialization(false);
		mc=new MyCanvas();
		setScreen(mc);
		showScreen();
		MyAdsUtiltime.isAds(this);
						
	}
	
	public void updataSystemActivity(){
		hand.post(new Runnable(){
			public void run(){
				MyAdsUtiltime.isAds(am);
			}
		});
	}
	 @Override
	public void onGamePaused() {
		 mc.setBol_pause(true);
	}
	
	@Override
	public void onGameResumed() {
		mc.setBol_pause(false);
	}
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Consuming BACK by returning true keeps the key from closing the activity.
		if(event.getKeyCode()==KeyEvent.KEYCODE_BACK){
			
			return true;
		}
		return super.dispatchKeyEvent(event);
	}
	public void exit(){
		super.onStop();
		super.onDestroy();
	}
	
	public void finish(){
		super.finish();
	}
	/**
	 * Toasts that the player lacks `appjoy_jinbi` (100) coins; posted so it can be called from the
	 * game thread.
	 */
	public void updataSystemActivity2_(){
		hand.post(new Runnable(){
			public void run(){
				Toast.makeText(Activity.this, "您的金币不足"+appjoy_jinbi+"，请赚取金币后继续!!!", Toast.LENGTH_LONG).show();
			}
		});
	}
	/**
	 * Toasts that 100 coins have been reached and ads go away after a restart.
	 */
	public void updataSystemActivity2_1(){
		hand.post(new Runnable(){
			public void run(){
				Toast.makeText(Activity.this, "您已足够"+appjoy_jinbi+"金币，重启后去除所有广告。\n如果想继续赚取金币需要清楚缓存！", Toast.LENGTH_LONG).show();
			}
		});
	}
	/**
	 * Toasts a network problem or coin shortage.
	 */
	public void updataSystemActivity2(){
		hand.post(new Runnable(){
			public void run(){
				Toast.makeText(Activity.this, "您的网络出现问题或金币不足"+appjoy_jinbi+"！", Toast.LENGTH_LONG).show();
			}
		});
	}
	
	public void dialog_ad(){
		AlertDialog.Builder b=new AlertDialog.Builder(this);
		b.setMessage("确定要去除所有广告吗？\nps:满100金币重启后，即可去除所有广告！");
		b.setTitle("提示");
		
		b.setPositiveButton("确认",new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				
				
				
			}
		});
		b.setNegativeButton("取消",new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Cancel only dismisses the dialog.
				dialog.dismiss();
				
			}
		});
		
		b.create().show();
	}

}
