/*
 * Nearby places search screen. onCreate picks the dark theme when MainActivity.darkMode is set and
 * binds the input, progress, overlay, result and button views. It attaches a SearchTextWatcher to
 * the input and click listeners to the voice, premium and back buttons, hides premium for premium
 * users and requests a banner. onActivityResult puts the best voice match into the input. Back
 * shows an interstitial before returning to MainActivity.
 */
package com.obraro.livestreetview.explore.worldmap3d.realtime;

import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;

import app.handlers.SearchTextWatcher;
import app.handlers.ShareMenuListener;
import app.handlers.ToolbarActionListener;
import app.handlers.ToolbarClickListener;

import com.obraro.livestreetview.explore.worldmap3D.realtime.R;
import com.telsavik.smartads.AdManager;

/**
 * Nearby places search: a typed or spoken place is offered after a short wait, and opens in
 * Google Maps search.
 */
public class nearbyplaces_module extends AppCompatActivity {
    public AppCompatEditText searchInput;
    public View progressView, overlayView, resultsView;
    public TextView resultText;
    public AppCompatImageButton backButton, premiumButton, voiceButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme has to be set before super.onCreate and setContentView; otherwise the layout
        // inflates with the default theme.
        if (MainActivity.darkMode) {
            setTheme(R.style.no_action_bar_dark);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nearbyplaces_module);

        searchInput = findViewById(R.id.edittext_nearbyplaces);
        progressView = findViewById(R.id.progressbar_nearbyplaces);
        overlayView = findViewById(R.id.view_nearbyplaces_overlay);
        resultsView = findViewById(R.id.layout_nearbyplaces_result);
        resultText = findViewById(R.id.textview_nearbyplaces_result);
        backButton = findViewById(R.id.button_nearbyplaces_backpress);
        premiumButton = findViewById(R.id.button_nearbyplaces_premium);
        voiceButton = findViewById(R.id.button_nearbyplaces_voiceinput);

        searchInput.addTextChangedListener(new SearchTextWatcher(this));
        voiceButton.setOnClickListener(new ShareMenuListener(this, 3));
        premiumButton.setOnClickListener(new ToolbarClickListener(this, 2));
        backButton.setOnClickListener(new ToolbarActionListener(this, 3));

        if (AdManager.IS_PREMIUM) {
            premiumButton.setVisibility(View.GONE);
        }
        AdManager.showBannerAd(this, (FrameLayout) findViewById(R.id.framelayout_nearbyplaces_bannerad), "NEARBY_BANNER_PLACEMENT");
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 111 is the voice search's request code; the best match becomes the search text.
        if (requestCode == 111 && resultCode == RESULT_OK) {
            // Index 0 of the results list is the recognizer's most likely match, and setText fires
            // the attached text watcher just as typing would.
            searchInput.setText(data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS).get(0));
        }
        // super is still called so that fragments can receive their own results.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onBackPressed() {
        // The navigation runs as the ad step's completion callback, so MainActivity opens only
        // once that step calls back.
        AdManager.showInterstitialAd(this, "NEARBY_BACKPRESS_STATUS", new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(nearbyplaces_module.this, MainActivity.class));
                // A new MainActivity is started and this screen is finished instead of using the
                // default back behaviour.
                finish();
            }
        });
    }
}
