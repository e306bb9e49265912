/*
 * Lists the calls a game host makes into a game: setup, per-tick logic and paint, touch press,
 * move and release, and memory cleanup.
 */
package com.ss91.game.KaWaYiMeiNvPinTu;

import org.loon.framework.android.game.core.graphics.device.LGraphics;

public interface SuperGame
{
    public void init();        // 初始化游戏
    public void logic();    // 逻辑
    public void paint(LGraphics g);    // 绘图
    
    public void getDownMouse(int x, int y);        // 按下鼠标
    public void getMoveMouse(int x, int y);    // 移动鼠标
    public void getUpMouse(int x, int y);        // 松开鼠标
    
    public void gc();        // 内存处理
}
