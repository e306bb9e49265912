/*
 * Passes the host's game loop and touch callbacks on to one MyGame built in the constructor. logic
 * and paint go straight through, while press, move and release map to pointerPressed,
 * pointerDragged and pointerReleased. The static sgn refers to the most recently constructed
 * instance.
 */
package com.ss91.game.KaWaYiMeiNvPinTu;

import org.loon.framework.android.game.core.graphics.device.LGraphics;

public class SuperGameN implements SuperGame
{
    public static SuperGameN sgn; // 本身
    
    private int pingw; // 屏幕宽度
    private int pingh;// 屏幕高度
    
    private MyGame mg;// 要玩的游戏
    
    public SuperGameN(int pingw, int pingh)
    {
        SuperGameN.sgn = this;
        this.pingw = pingw; // 屏幕宽度
        this.pingh = pingh; // 屏幕高度
        
        // MyGame loads all of its pictures in its constructor, so building this object does the
        // image loading.
        this.mg = new MyGame();
    }
    
    /** 初始化游戏， 页面跳转， 图片加载， 音乐加载变量等值 -------------------*/
    @Override
    public void init()
    {
        
    }
    
    /** 事件控制。 ------------------------------------------------------*/
    @Override
    public void logic()
    {
        mg.logic();
    }
    
    /** 绘图 ---------------------------------------------------------*/
    @Override
    public void paint(LGraphics g)
    {
        mg.paint(g);
        
    }
    
    /** 屏幕点击事件  -------------------------------------------------*/
    @Override
    public void getDownMouse(int x, int y)
    {
        // Reaching MyGame's protected handlers works because both classes share a package.
        mg.pointerPressed(x, y);
    }
    
    @Override
    public void getMoveMouse(int x, int y)
    {
        mg.pointerDragged(x, y);
    }
    
    @Override
    public void getUpMouse(int x, int y)
    {
        mg.pointerReleased(x, y);
    }
    
    /** 程序结束 释放变量 -------------------------------------------*/
    @Override
    public void gc()
    {
        
    }
    
}
