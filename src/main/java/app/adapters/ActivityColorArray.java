package app.adapters;

import android.app.Activity;

/**
 * Keeps the activity and the colors array by reference; the array is not copied.
 */
public final class ActivityColorArray extends x1.a_2 {
    public final Activity activity;
    public final int[] colors;

    public ActivityColorArray(Activity activity2, int[] colors2) {
        this.activity = activity2;
        this.colors = colors2;
    }
}
