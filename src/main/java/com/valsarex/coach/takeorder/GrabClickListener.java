package com.valsarex.coach.takeorder;

/**
 * Taps on a grab row (item_take_order, ItemScheduleBinding), each with the row position.
 */
public interface GrabClickListener {
    void onActionClick(int position);

    void onDetailClick(int position);
}
