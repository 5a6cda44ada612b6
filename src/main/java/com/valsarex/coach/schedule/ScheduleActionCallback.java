package com.valsarex.coach.schedule;

/**
 * Taps on a schedule row (item_schedule, ScheduleItemBinding6), each with the row position.
 */
public interface ScheduleActionCallback {
    void onLocationClick(int position);

    void onNavigationClick(int position);

    /** The eye toggles the price display; it carries no position. */
    void onEyeClick();

    void onDetailClick(int position);

    void onTakePhotoClick(int position);

    void onStatusClick(int position);

    void onCountClick(int position);
}
