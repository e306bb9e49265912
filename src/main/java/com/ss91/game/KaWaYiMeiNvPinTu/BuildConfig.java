package com.ss91.game.KaWaYiMeiNvPinTu;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
