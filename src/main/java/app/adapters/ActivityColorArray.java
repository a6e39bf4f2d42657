/*
 * Supplies ViewPager pages, one per array entry: each page is inflated from that entry as a layout
 * resource and attached to the container, and the inflated view is itself the page key, so
 * isViewFromObject compares by identity and destroyItem removes exactly that view.
 */
package app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public final class ActivityColorArray extends PagerAdapter {
    public final Activity activity;
    public final int[] colors;

    public ActivityColorArray(Activity activity2, int[] colors2) {
        this.activity = activity2;
        this.colors = colors2;
    }

    @Override
    public final int getCount() {
        return colors.length;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // The array entry at the page position is used as a layout resource id; attachToRoot is
        // false here because addView on the next line does the attaching.
        View view = LayoutInflater.from(activity).inflate(colors[position], container, false);
        container.addView(view);
        return view;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
