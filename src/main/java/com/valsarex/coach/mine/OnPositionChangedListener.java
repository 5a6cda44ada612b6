/*
 * Single-method callback that hands the listener an int named first.
 */
package com.valsarex.coach.mine;

/**
 * 当前位置变更回调
 */
public interface OnPositionChangedListener {
    void onPositionChanged(int first);
}
