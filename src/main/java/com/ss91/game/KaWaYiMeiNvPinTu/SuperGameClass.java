/*
 * Base for a screen-driven game: subclasses supply per-tick logic, drawing, and handlers for touch
 * drag, press and release, which SuperGameN forwards.
 */
package com.ss91.game.KaWaYiMeiNvPinTu;

import org.loon.framework.android.game.core.graphics.device.LGraphics;

public abstract class SuperGameClass
{
    public abstract void logic(); // 逻辑
    
    protected abstract void paint(LGraphics g); // 绘图
    
    protected abstract void pointerDragged(int x, int y); // 触屏滑动事件
    
    protected abstract void pointerPressed(int x, int y); // 触屏按下事件
    
    protected abstract void pointerReleased(int x, int y); // 触屏放开事件
}
