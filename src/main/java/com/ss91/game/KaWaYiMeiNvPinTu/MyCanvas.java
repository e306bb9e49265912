/*
 * Renders the game at a fixed 480x800 logical size into an off-screen buffer, then stretches it
 * onto the device screen above a title strip that takes the bottom fifteenth. A background thread
 * calls `logic` then `repaint` about 30 times a second. A logo phase with sliding blue bars comes
 * first and ends after its animation or on a touch. After that, logic, painting and touches go to
 * SuperGameN, with touch coordinates scaled back into logical space. `bol_pause` stops logic and
 * input but not painting.
 */
package com.ss91.game.KaWaYiMeiNvPinTu;

import org.loon.framework.android.game.core.graphics.CanvasScreen;
import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;

public class MyCanvas extends CanvasScreen implements Runnable{
	/**
	 * Latest instance. The run loop of any older canvas exits once this points elsewhere.
	 */
	public static  MyCanvas mc;
	private  boolean bol_pause=false;
	
	
	/**
	 * 1000/30 by integer division gives a 33 ms frame budget.
	 */
	private int FPSc=1000/Data.FPS;

	private int backColor=0;
	
	

	private boolean bol_logo=true;
	private int logo_cont=0;
	/**
	 * Width of each logo bar; 240 is half the logical width, so both bars together cover the
	 * screen.
	 */
	private int logo_cont1=240;
	private int pingw,pingh;
	
	
	private SuperGameN sgn;
	private LImage image;
	private LImage image_title;
	
	public LImage image_buffer;
	public LGraphics buffer_graphics;
	
	public MyCanvas(){
		mc=this;
		pingw=Data.pingw;pingh=Data.pingh;
		
		sgn=new SuperGameN(pingw,pingh);
		sgn.init();
		
		
		image=LImage.createImage("/assets/s.png");
		image_title=LImage.createImage("/assets/title.png");
		
		image_buffer=new LImage(pingw,pingh);
		buffer_graphics=image_buffer.getLGraphics();
		
		// The loop thread starts here and ends once a newer canvas replaces this one; pausing only
		// skips logic, while repaint continues.
		Thread t=new Thread(this);
		t.start();

	}
	@Override
	public void keyPressed(int keyCode) {
		
	}
	
	@Override
	public void keyReleased(int keyCode) {
	
		
	}
	
	public void logic(){
	
		if(!bol_pause){
			if(bol_logo){
				logo_cont+=2;
				// Traced: for 65 ticks the bars narrow by 8 (240 to −280), then widen again over
				// the next 65. On tick 131 `logo_cont` hits 262, ending the logo after about 4.3
				// s.
				if(logo_cont<=130){
					logo_cont1-=8;
				}else{
					logo_cont1+=8;
				}
				
				// Releases the logo image; `paint` only draws it while `bol_logo` is true.
				if(logo_cont>260){image=null;bol_logo=false;}
			}else{sgn.logic();}
		}
	}
	
	public void clearScreen(LGraphics g){
		g.setColor(backColor);
		g.fillRect(0,0,pingw, pingh);
	}
	
	@Override
	public void paint(LGraphics g) {
		
		if(bol_logo){
			clearScreen(buffer_graphics);
			buffer_graphics.drawImage(image, pingw>>1, pingh>>1, 3);
			buffer_graphics.setColor(0x33529e);
			buffer_graphics.fillRect(0,0, logo_cont1, pingh);
			// Mirror of the left bar, anchored at the right edge.
			buffer_graphics.fillRect(pingw-logo_cont1,0, pingw>>1, pingh);
			// During the logo the buffer fills the whole screen, with no title strip.
			g.drawImage(image_buffer, 0, 0, Activity.maxW, Activity.maxH, 0, 0,image_buffer.getWidth(),image_buffer.getHeight());			
		}else{
			clearScreen(g);
			clearScreen(buffer_graphics);
			sgn.paint(buffer_graphics);
			// For example, maxH 1280 leaves 1280/15=85 px, so the game occupies y 0–1195 and the
			// title y 1195–1280. `getMouseY` divides by the same 1195.
			g.drawImage(image_buffer, 0, 0, Activity.maxW,Activity.maxH-(Activity.maxH/15), 0, 0,image_buffer.getWidth(),image_buffer.getHeight());
			g.drawImage(image_title, 0,Activity.maxH-(Activity.maxH/15), Activity.maxW,Activity.maxH, 0, 0,image_title.getWidth(),image_title.getHeight());
		}
	}

	@Override
	public void pointerMove(double x, double y) {
		if(!bol_pause)
			if(!bol_logo)
			sgn.getMoveMouse(this.getMouseX(x), this.getMouseY(y));
	}

	@Override
	public void pointerPressed(double x, double y) {
		// A touch during the logo skips it instead of reaching the game.
		if(!bol_pause){
			if(bol_logo){
				bol_logo=false;
				image=null;
			}else{
			sgn.getDownMouse(this.getMouseX(x), this.getMouseY(y));
			System.out.println(this.getMouseX(x)+"     "+this.getMouseY(y)+"   "+Activity.maxH);
			}
		}
	}

	@Override
	public void pointerReleased(double x, double y) {
		if(!bol_pause)
			if(!bol_logo)
			sgn.getUpMouse(this.getMouseX(x), this.getMouseY(y));
	}
	public int getMouseX(double x) {
		// For example, maxW 720 and x=360 give 360·(480/720)=240. The raw coordinate is truncated
		// before scaling.
		return (int) ((int) x * (pingw / (float)Activity.maxW));
	}

	public int getMouseY(double y) {
		// The divisor is the game area height, excluding the title strip, matching `paint`.
		return (int) ((int) y * (pingh / (float)(Activity.maxH-(Activity.maxH/15))));
	}

	@Override
	public void run() {
		while(mc==this){
			long startTime=System.currentTimeMillis();
			logic();
			repaint();
			long outTime=System.currentTimeMillis();
			// Sleeps whatever remains of the 33 ms budget; an overrun frame still sleeps 1 ms
			// before the next.
			if(outTime-startTime<=FPSc){
				try {
					Thread.sleep(FPSc-(outTime-startTime));
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}else{
				try {
					Thread.sleep(1);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}
	public void setBol_pause(boolean bol_pause) {
		this.bol_pause = bol_pause;
	}
	public boolean isBol_pause() {
		return bol_pause;
	}
	
}
