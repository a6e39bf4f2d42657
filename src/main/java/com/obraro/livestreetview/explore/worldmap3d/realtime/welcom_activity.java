/*
 * Runs a four-slide intro in a ViewPager with a row of dot indicators and a button whose label
 * changes on the last slide. Going past the last slide shows an interstitial and routes onward by
 * location permission and premium status. onCreate must fill slideLayouts before anything calls
 * updateDots or goToPage, because both read its length.
 */
package com.obraro.livestreetview.explore.worldmap3d.realtime;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager.widget.ViewPager;

import com.obraro.livestreetview.explore.worldmap3D.realtime.R;
import com.telsavik.smartads.AdManager;

import app.handlers.ToolbarActionListener;
import app.handlers.NoOpRunnable;
import app.handlers.ToolbarClickListener;

import app.adapters.ActivityColorArray;

import androidx.core.content.ContextCompat;

public class welcom_activity extends AppCompatActivity {
    /**
     * This is the index of the first slide shown, and it is also passed as the offscreen page
     * limit.
     */
    public static final int DEFAULT_PAGE = 0;
    public ViewPager viewPager;
    public LinearLayout dotsLayout;
    public int[] slideLayouts;
    public AppCompatButton continueButton;
    public TextView[] dotViews;
    public FrameLayout nativeAdFrame;

    public final void goToPage(int page) {
        if (page < slideLayouts.length) {
            // With four slides, page 3 gets the got_it label and pages 0 to 2 get next.
            continueButton.setText(getString(page == slideLayouts.length - 1 ? R.string.got_it : R.string.next));
            continueButton.setVisibility(View.VISIBLE);
            viewPager.setCurrentItem(page);
        } else {
            // Any page at or past the slide count ends the intro; the interstitial starts with a
            // no-op callback, and the next activity launches right away without waiting for it.
            AdManager.showInterstitialAd(this, "INTRO_INTER_STATUS", new NoOpRunnable());
            Boolean permissionGranted = ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            // If permission is granted and the user is premium, this goes to MainActivity; if
            // granted but not premium, to premium_activity; without fine-location permission, to
            // permissionActivity.
            startActivity(permissionGranted ? AdManager.IS_PREMIUM ? new Intent(this, com.obraro.livestreetview.explore.worldmap3d.realtime.MainActivity.class) : new Intent(this, premium_activity.class) : new Intent(this, permissionActivity.class));
            // Finishing removes the intro from the back stack, so back does not return to it.
            finish();
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcom);

        viewPager = findViewById(R.id.view_pager_welcomescreen);
        dotsLayout = findViewById(R.id.layoutDots);
        continueButton = findViewById(R.id.welcomectivity_button_continue);

        nativeAdFrame = findViewById(R.id.framelayout_welcomescreen_nativead);
        AdManager.showNativeAd(this, nativeAdFrame, "INTRO_NATIVE_PLACEMENT", false, true);

        // Slides appear in this array's order, so the second page shows welcome_slide3 and the
        // third shows welcome_slide2.
        slideLayouts = new int[]{R.layout.welcome_slide1, R.layout.welcome_slide3, R.layout.welcome_slide2, R.layout.welcome_slide4};
        // This call comes before the adapter is set, which works because updateDots only needs
        // slideLayouts and dotsLayout.
        updateDots(DEFAULT_PAGE);

        viewPager.setAdapter(new ActivityColorArray(this, slideLayouts));
        viewPager.setOffscreenPageLimit(DEFAULT_PAGE);
        ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int i) {
                // Selection by swipe and by code both pass through here, and goToPage then sets
                // the current item to the page that is already selected.
                updateDots(i);
                goToPage(i);
            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);

        continueButton.setOnClickListener(new ToolbarClickListener(this, 7));
        findViewById(R.id.welcomectivity_button_next).setOnClickListener(new ToolbarActionListener(this, 8));
    }

    public final void updateDots(int currentItem) {
        // Every call discards and rebuilds all dot views instead of recoloring the existing ones.
        dotViews = new TextView[slideLayouts.length];
        // Both color arrays are indexed by the current page, so each needs at least as many
        // entries as there are slides.
        int[] int_array_activeDots = this.getResources().getIntArray(R.array.array_dot_active);
        int[] int_array_inactiveDots = getResources().getIntArray(R.array.array_dot_inactive);
        this.dotsLayout.removeAllViews();
        for (int i = 0; i < this.dotViews.length; i++) {
            this.dotViews[i] = new TextView(this);
            this.dotViews[i].setText(Html.fromHtml("&#8226;"));
            this.dotViews[i].setTextSize(35.0f);
            // Every dot first gets the inactive color for the current page, and then the current
            // dot is overwritten with the active color.
            this.dotViews[i].setTextColor(int_array_inactiveDots[currentItem]);
            dotsLayout.addView(this.dotViews[i]);
        }
        // This guard avoids indexing into an empty array when there are no slides.
        if (this.dotViews.length > 0) {
            this.dotViews[currentItem].setTextColor(int_array_activeDots[currentItem]);
        }
    }
}
