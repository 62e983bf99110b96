package com.belvonia.model;

/**
 * The value passed to ScrollCallbacks.onUpOrCancelMotionEvent.
 */
public enum ScrollDirection {
    STOP, // 停止中
    UP,   // 上スクロール
    DOWN; // 下スクロール
}
