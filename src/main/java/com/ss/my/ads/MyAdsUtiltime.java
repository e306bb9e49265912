/*
 * Puts a bottom banner ad and a self-showing interstitial ad on whichever Activity was last stored
 * in `a`, and offers helpers that gate on the date, weekday and hour, plus a countdown overlay.
 * `isAds` and `init` store the activity. `showAD` returns early until one of them has run.
 * `setMyDate` and `setInterDate` compare the local or a remote server's date against the static
 * year/month/day threshold and record the result in `bol_open_ads`. The static Handler is created
 * when the class is initialised, so every posted runnable runs on the looper of the thread that
 * first used the class.
 */
package com.ss.my.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Calendar;
import java.util.Date;

public class MyAdsUtiltime {
	/**
	 * Shared target for all ad views. It is overwritten by each `isAds`/`init` call and read by
	 * `showAD` and `runIsAds`.
	 */
	public static Activity a;
	
	/**
	 * Threshold date for the date checks. The month is 1-based because `getSystemMONTH` and
	 * `getInterDate` both add 1 to Calendar's zero-based month.
	 */
	public static int year=2014;
	public static int month=6;
	public static int day=14;
	/**
	 * Holds the most recent outcome of `setMyDate` or `setInterDate`. A failed network lookup in
	 * `setInterDate` leaves it unchanged.
	 */
	private static  boolean bol_open_ads=true;
	private static TextView tv;
	private static WindowManager wm;
	private static WindowManager.LayoutParams params;
	private static Handler hand=new Handler();
	private static InterstitialAd mInterstitial;
	private static final String MY_AD_UNIT_ID = "YOUR_AD_UNIT_ID";
	public static boolean bol_Time=false;
	public static boolean bol_goTime=true;
	
	
	/**
	 * Views are added directly here, so this must run on the UI thread; `runIsAds` posts it
	 * through the Handler for callers on other threads.
	 */
	public static void isAds(Activity a1){
		a=a1;
		MyAdsUtiltime.showAD();
		
	}
	
	
	
	public static void init(Activity a1){
		a=a1;
	}
	
	
			
			
	
	/**
	 * Each call adds another banner to the content view and replaces `mInterstitial`, so repeated
	 * calls stack banners.
	 */
	public static void showAD(){
		if(a==null)
			return;
		
	
		System.out.println(" start Google play services ads");	
			AdView adView = new AdView(a);
			adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
			adView.setAdSize(AdSize.BANNER);
			adView.setEnabled(true);
			adView.setVisibility(View.VISIBLE);
			FrameLayout.LayoutParams parm = new FrameLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, 
					android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
			// Bottom gravity with MATCH_PARENT width pins the banner along the bottom edge,
			// layered over the existing content by `addContentView`.
			parm.gravity = Gravity.BOTTOM;
			a.addContentView(adView, parm);
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
		
			mInterstitial = new InterstitialAd(a);
			mInterstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY");
			// The interstitial is shown as soon as it finishes loading; the `isLoaded` check
			// guards the `show` call.
			mInterstitial.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded()
				{
					super.onAdLoaded();	
					System.out.println("Show Interstitial");
					if(mInterstitial.isLoaded()){
						mInterstitial.show();
					}
				}
			});
			
			AdRequest adRequest1 = new AdRequest.Builder().build();
		mInterstitial.loadAd(adRequest1);
		System.out.println(" load over Google play services ads");
		
	}
	
	public static void Remove(Activity a1){
	}
	
	static void MyClose(){
		hand.post(new Runnable(){
			public void run(){
				
			}
		});
	}
	static void MyOpen(){
		hand.post(new Runnable(){
			public void run(){
				
			}
		});
	}
	
	
	
	// Ads are enabled once the local date has reached year/month/day.
	private static boolean setMyDate(){
		
		// Example with threshold 2014-6-14: on 2014-6-10 the year and month are equal and 10<14,
		// so false. On 2014-7-1 the month is greater, so true. On 2015-1-1 the year is greater, so
		// true. Any 2013 date gives false.
		if(MyAdsUtiltime.getSystemYEAR()>=MyAdsUtiltime.year){
			if(MyAdsUtiltime.getSystemYEAR()==MyAdsUtiltime.year){
			if(MyAdsUtiltime.getSystemMONTH()>=MyAdsUtiltime.month){
			if(MyAdsUtiltime.getSystemMONTH()== MyAdsUtiltime.month){
			if(MyAdsUtiltime.getSystemDAY()>=MyAdsUtiltime.day){
				
				  bol_open_ads=true;
			
			}else{bol_open_ads=false;}
			}else{bol_open_ads=true;}
			}else{bol_open_ads=false;}
			}else{bol_open_ads=true;}			
		}else{bol_open_ads=false;}
		
		return bol_open_ads;
	}
	
	
	// Same check as setMyDate, using the date reported by a remote server.
	 static boolean setInterDate(){
		
		// `today` stays null when `getInterDate` throws, and the method then returns false without
		// updating `bol_open_ads`.
		int[] today=null;
		try {
			today=MyAdsUtiltime.getInterDate();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		if(today!=null){
			System.out.println(today[0]);
			if(today[0]>=MyAdsUtiltime.year){
			if(today[0]==MyAdsUtiltime.year){
			if(today[1]>=MyAdsUtiltime.month){
			if(today[1]== MyAdsUtiltime.month){
			if(today[2]>=MyAdsUtiltime.day){
			    bol_open_ads=true;
			}else{bol_open_ads=false;}
			}else{bol_open_ads=true;}
			}else{bol_open_ads=false;}
			}else{bol_open_ads=true;}
			}else{bol_open_ads=false;}
			
			return bol_open_ads;
		}else{
			return false;
		}
		
	}
	
	/**
	 * Shows a system overlay TextView reading 5, then a worker thread posts the values 5 down to 0
	 * through `updataSystemActivity`.
	 */
	private static void DaoJiShi(Activity a){
		wm = (WindowManager) a.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
		params = new WindowManager.LayoutParams();
		params.type = WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY;
		params.width=WindowManager.LayoutParams.WRAP_CONTENT;
		params.height =WindowManager.LayoutParams.WRAP_CONTENT;
		params.alpha = 80;
		params.x=0;
		params.y=-100;
		tv=new TextView(a);
		tv.setText("5");
		tv.setTextSize(30);
		wm.addView(tv, params);
		
		
		// `cont` runs from 5 to 0: six passes with a 2 s sleep before each, about 12 s in all,
		// before the view is hidden.
		new Thread(new Runnable(){int cont=5;
			public void run(){
				while(cont>=0){
					try {
						Thread.sleep(2000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					
					MyAdsUtiltime.updataSystemActivity(cont);
					cont--;
				}
				tv.setVisibility(View.GONE);
			}
		}).start();
	
	}
	
	/**
	 * Defers `isAds(a)` to the Handler's thread so it can be triggered from non-UI threads.
	 */
	public static void runIsAds(){
		hand.post(new Runnable(){
			public void run(){
				MyAdsUtiltime.isAds(a);
			}
		});
	}
	
	/**
	 * Requires `DaoJiShi` to have set `tv`, `wm` and `params` first; the update is posted so it
	 * runs on the Handler's thread.
	 */
	public static   void updataSystemActivity(final int a1){
		hand.post(new Runnable(){
			public void run(){
				tv.setText(""+a1);
				wm.updateViewLayout(tv, params);
				System.out.println(a1);
			}
		});
	}
	
	public static int  getSystemMONTH(){
		// `Calendar.MONTH` is zero-based (June is 5); adding 1 matches the `month` field.
		int month= Calendar.getInstance().get(Calendar.MONTH);
		return month+1;
	}
	public static int getSystemTIME(){
		// `Calendar.HOUR` is the 12-hour field, 0 to 11.
		return Calendar.getInstance().get(Calendar.HOUR);
	}
	public static int getSystemYEAR(){
		return Calendar.getInstance().get(Calendar.YEAR);
	}
	public static int getSystemDAY(){
		return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
	}
	 
	/**
	 * Returns true on Saturday (6) or Sunday (7) as numbered by `getWeekOfDate`, or outside
	 * 9:00–17:59. For example, Tuesday at 10 gives false and Tuesday at 20 gives true.
	 */
	public static boolean isWeekAndHours(){
		int myWeek=MyAdsUtiltime.getWeekOfDate();
		
		if(myWeek==7||myWeek==6){
			return true;
		}
		int myHours=MyAdsUtiltime.getHours();
		
		if(myHours>=9&&myHours<18){
			
			return false;
		}
		
		return true;
	}
	
	private static int getHours(){
		 Date dt=new Date();
		 return dt.getHours();
	}
	
	
	private static int getWeekOfDate() {  
	    Date dt=new Date();  
	// Maps DAY_OF_WEEK−1, where Sunday is 0, to a Monday-first scheme. Saturday gives DAY_OF_WEEK
	// 7, so w=6 and the result is 6; Sunday gives w=0 and the result is 7.
	int [] ints= new int[]{7,1,2,3,4,5,6};
	    Calendar cal = Calendar.getInstance();  
	    
	    cal.setTime(dt);  
	    int w = cal.get(Calendar.DAY_OF_WEEK) - 1;  
	      
	    if (w < 0)  
	        w = 0;  
	    return ints[w];  
	}  
	 /**
	  * Takes the date from the server's HTTP Date header and splits it with the default time zone.
	  * `getDate` gives 0 when the header is absent, yielding the epoch year, which fails the
	  * threshold. Connection failures surface as IOException.
	  */
	 public static int[] getInterDate() throws IOException {
	     URL url = new URL("http://www.bjtime.cn");
	     URLConnection uc = url.openConnection();
	     uc.connect();
	     long ld = uc.getDate();
	     Date date = new Date(ld);
	     Calendar calendar = Calendar.getInstance();            
	     calendar.setTime(date);  
	     int year= calendar.get(Calendar.YEAR);
	     int month=calendar.get(Calendar.MONTH)+1;
	     int day=calendar.get(Calendar.DAY_OF_MONTH);  
	    return new int[]{year,month,day};
	}
	
}
