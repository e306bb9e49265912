package com.ss91.game.KaWaYiMeiNvPinTu;

/**
 * Only the type of Activity's unused db field; nothing creates or calls it.
 */
class dbHelper {
}
