/*
 * Static helpers for the game: date fields, stream and HTTP reading, loading a resource image
 * whose first 20 bytes are XOR-restored, rectangle hit tests, random numbers and outlined or
 * sprite-sheet drawing. getMyImage and testGetHtml both rely on readStream to collect all bytes.
 * The shared Random and the four font constants are created once when the class loads.
 */
package com.ss91.game.KaWaYiMeiNvPinTu;

import android.app.Activity;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Calendar;
import java.util.Random;

import org.loon.framework.android.game.core.graphics.LFont;
import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;

public class Util {

	public static final LFont MEDIUM = LFont.getFont(0, 0, 0);
	public static final LFont LARGE = LFont.getFont(0, 0, 16);
	public static final LFont MyFont = LFont.getFont(0, 2, 0);
	public static final LFont GongSiFont = LFont.getFont(0, 2, 8);

	public static int getSystemYEAR() {
		return Calendar.getInstance().get(Calendar.YEAR);
	}

	public static int getSystemMONTH() {
		// Calendar.MONTH counts from 0, so adding 1 gives January as 1.
		return Calendar.getInstance().get(Calendar.MONTH) + 1;
	}

	public static int getSystemDAY() {
		return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
	}

	public static int getSystemTIME() {
		// HOUR is the 12-hour field, so this returns 0 to 11.
		return Calendar.getInstance().get(Calendar.HOUR);
	}

	private static Random ran = new Random();
	
	/**
	 * Reads in 1024-byte chunks until end of stream; the finally block closes the input even if a
	 * read throws.
	 */
	public static byte[] readStream(InputStream inputStream) throws Exception{
		byte[] buffer = new byte[1024];
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		int len = 0;
		try {
			while((len = inputStream.read(buffer)) !=-1){
				byteArrayOutputStream.write(buffer, 0, len);
			}
		} finally {
			inputStream.close();
		}
		byteArrayOutputStream.close();
		return byteArrayOutputStream.toByteArray();
	}
	
	public static String getStrings(Activity activity, int resId){
		return activity.getResources().getString(resId);
	}
	
	/**
	 * Waits at most six seconds to connect; any status other than 200 leaves data null, so callers
	 * get null.
	 */
	public static byte[] testGetHtml(String urlpath) throws Exception{
		URL url = new URL(urlpath);
		HttpURLConnection conn = (HttpURLConnection) url.openConnection();
		conn.setConnectTimeout(6000);
		conn.setRequestMethod("GET");
		byte[] data = null;
		if(conn.getResponseCode() == 200){
			InputStream inputStream = conn.getInputStream();
			data = readStream(inputStream);
		}
		conn.disconnect();
		return data;
	}
	
	public static LImage getMyImage(final Object o, String fileName) {

		InputStream is = o.getClass().getResourceAsStream(fileName); // 获取文件输入流
		DataInputStream dis = new DataInputStream(is); // 建立数据输入流对象
		byte[] image = null;
		try {

			image = readStream(dis); // 读取这段数据
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			try {
				dis.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		// 还原被异或处理过的前20个字节
		for (int i = 0; i < 20; i++) {
			// Compound assignment on a byte casts the result back to byte, so only the low eight
			// bits of the constant reach each byte.
			image[i] ^= 0x7c3;
		}

		return LImage.createImage(image, 0, image.length);// 返回图片
	}

	public static boolean hitPoint(int x1, int y1, int x0, int y0, int w0,
			int h0) {
		// Edges are inclusive: with x0=10 and w0=5, both x1=10 and x1=15 count as hits.
		if (x1 >= x0 && x1 <= (x0 + w0) && y1 >= y0 && y1 <= (y0 + h0)) {
			return true;
		}
		return false;
	}

	public static boolean hit(int x, int y, int w, int h, int x0, int y0,
			int w0, int h0) {
		// Touching edges count as overlap: x=0, w=10 meets x0=10 because 0+10 >= 10.
		if (((x + w) >= x0) && x <= (x0 + w0) && (y + h) >= y0
				&& y <= (y0 + h0)) {
			return true;
		} else {
			return false;
		}
	}

	public static int getRandomNumber(int min, int max) {
		// The unsigned shift makes the value non-negative, so the result lies in min to max-1; for
		// min=3, max=7 it is 3 to 6. max must exceed min, since equal values divide by zero.
		return (ran.nextInt() >>> 1) % (max - min) + min;
	}

	// 从（min，max）之间获取一个随机的整数，相当于Random.nextInt((max(max-min)))+min

	// 做个漂亮点的字体
	public static void drawBeautiString(LGraphics g, String src, int x, int y,
			int coord, int backcolor, int frontcolor) {
		// Six copies offset by one pixel, but not on the diagonals (x-1,y+1) and (x+1,y-1), form
		// an outline before the centred text is drawn over it.
		g.setColor(backcolor);
		g.drawString(src, x - 1, y - 1, coord);
		g.drawString(src, x - 1, y, coord);
		g.drawString(src, x + 1, y + 1, coord);
		g.drawString(src, x + 1, y, coord);
		g.drawString(src, x, y - 1, coord);
		g.drawString(src, x, y + 1, coord);
		g.setColor(frontcolor);
		g.drawString(src, x, y, coord);
	}

	// 从一个大图像中截取帧
	public static void drawFrame(LGraphics g, LImage src, int frame, int x, int y,
			int framew, int frameh) {
		// Frames are read row by row; with a width of 100 and framew 25 there are 4 columns, so
		// frame 5 sits at ix=25 and iy=frameh. The whole sheet is drawn shifted by that offset and
		// the clip shows only that frame.
		g.setClip(x, y, framew, frameh);
		// x,y是帧图像要绘制的坐标
		int cols = src.getWidth() / framew;
		// 这个图像横向有多少格图像，//就是行列的列数
		int ix = (frame % cols) * framew;
		// 从一张整图上截取任意一帧的x坐标
		int iy = (frame / cols) * frameh;
		// 从一张整图上截取任意一帧的y坐标

		g.drawImage(src, x - ix, y - iy, 20);

		// Resets the clip to the full Data.pingw by Data.pingh area so later drawing is not cut to
		// this frame.
		g.setClip(0, 0, Data.pingw, Data.pingh);
	}

	// 抽象调试流程
	public static void deBug(Object o) {
		System.out.println(o);
	}

	// 简单的生成图片
	public static LImage getImage(String path) {
		return LImage.createImage(path);
	}


}
