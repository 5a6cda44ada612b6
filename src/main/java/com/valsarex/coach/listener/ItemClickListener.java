/*
 * Click listener that fixes an item position at construction and, on each click, passes that
 * position and the clicked view to the callback it was given.
 */
package com.valsarex.coach.listener;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    final OnItemClickCallback callback;
    final int position;

    public ItemClickListener(OnItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(position, v);
    }

    public interface OnItemClickCallback {
        void onItemClick(int position, View view);
    }
}
