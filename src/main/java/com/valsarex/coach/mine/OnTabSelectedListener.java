/*
 * Single-method callback, so a lambda can implement it.
 */
package com.valsarex.coach.mine;

/**
 * tab选中项监听
 */
public interface OnTabSelectedListener {
    void onTabSelected(int position);
}
