/*
 * Shows the premium offer screen and starts the in-app purchase query for one product. onCreate
 * builds the layout, colours the status bar and attaches a handler object to each button and
 * premium row. When the static returnToMain flag is set and the launching intent carries a
 * placement, it also shows an interstitial about a second later. startPurchase needs the static
 * BillingManager.billingClient to exist already and does nothing otherwise. Back navigation shows
 * an interstitial first, then returns to MainActivity or simply closes, depending on the same
 * flag.
 */
package com.obraro.livestreetview.explore.worldmap3d.realtime;

import a3.c0_2;
import a3.d0_2;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.billing.adapter.CallbackAdapter;
import app.handlers.ActionClickListener;
import app.handlers.DialogActionListener;
import app.handlers.MapModeClickListener;
import app.handlers.MenuClickListener;
import app.handlers.MultiActionClickListener;
import app.handlers.NavigateShareClickListener;
import app.handlers.PremiumResultHandler;
import app.handlers.RouteActionClickListener;
import app.handlers.ShareMenuListener;

import com.airbnb.lottie.LottieAnimationView;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResult;
import com.google.android.gms.internal.play_billing.p;
import com.obraro.livestreetview.explore.worldmap3D.realtime.R;
import com.obraro.livestreetview.explore.worldmap3d.realtime.globel_classes.myapp;
import com.telsavik.smartads.AdManager;

import app.location.weather.BillingManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import listeners.ActionButtonListener;
import listeners.ButtonClickListener;
import listeners.ViewClickListener;

import billinglog.BillingLogger;
import purchases.Results;
import state.StateFlowHolder;

public class premium_activity extends AppCompatActivity {

    /**
     * Kept as fields so the handler objects attached in onCreate, which receive this activity, can
     * reach these buttons.
     */
    public AppCompatButton buyPremiumButton, continueAdsButton;
    /**
     * Static, so it is shared by every instance of this screen. It is read in onCreate and
     * onBackPressed, and cleared only on the back path that opens MainActivity.
     */
    public static boolean returnToMain = false;
    public AppCompatImageButton closeButton;


    /**
     * Each call creates a new BillingManager and replaces the static pendingCallback with a
     * PremiumResultHandler bound to this activity, so the most recent caller receives the purchase
     * result.
     */
    public final void startPurchase() {
        BillingManager billingManager = new BillingManager(premium_activity.this);
        BillingManager.pendingCallback = new PremiumResultHandler(premium_activity.this);
        // The query asks for details of exactly one product ID.
        List<String> skuList = Collections.singletonList("2500");
        ArrayList<String> skus = new ArrayList<>(skuList);
        BillingClientImpl billingClient = BillingManager.billingClient;
        // With no client there is no query, no log entry and no callback, so the call has no
        // effect.
        if (billingClient != null) {
            CallbackAdapter listener = new CallbackAdapter(billingManager);
            StateFlowHolder logger;
            BillingResult result;
            BillingLogger failure;
            // query the SKU details; on any failure, log it and report the error to the listener
            if (!billingClient.isReady()) {
                logger = billingClient.reporter;
                result = Results.CLIENT_NOT_READY;
                failure = BillingLogger.entry(2, 8, result);
            } else if (!TextUtils.isEmpty("inapp")) {
                // runAsync schedules the query on the client's handler with a 30000 ms limit; d0_2
                // is the second task handed to it. A non-null return means the query is in flight,
                // and the listener will be called later, so the method returns here.
                if (billingClient.runAsync(new c0_2(billingClient, "inapp", skus, listener), 30000L,
                        new d0_2(billingClient, 0, listener), billingClient.handler) != null) {
                    return;
                }
                // A null return means scheduling failed, so the client's current connection result
                // becomes the error that is reported.
                result = billingClient.getConnectionResult();
                logger = billingClient.reporter;
                failure = BillingLogger.entry(25, 8, result);
            } else {
                p.e("BillingClient", "Please fix the input params. SKU type can't be empty.");
                logger = billingClient.reporter;
                result = Results.EMPTY_SKU_TYPE;
                failure = BillingLogger.entry(49, 8, result);
            }
            // Every failure branch meets here. It logs the chosen entry, then gives the listener
            // the error with null details, so the listener sees the same callback it would get
            // from a finished query.
            logger.report(failure);
            listener.onSkuDetailsResponse(result, null);
        }
    }

    @Override
    public final void onBackPressed() {
        // The Runnable runs in the ad callback, so navigation waits until AdManager invokes it.
        AdManager.showInterstitialAd(this, "PREMIUM_CROSS_STATUS", new Runnable() {
            @Override
            public void run() {
                if (returnToMain) {
                    // Opens MainActivity before finishing, so the user lands on the main screen
                    // instead of whatever lies below this one. The flag is then reset so a later
                    // back press only closes.
                    startActivity(new Intent(premium_activity.this, MainActivity.class));
                    finish();
                    returnToMain = false;
                } else {
                    finish();
                }
            }
        });

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // myapp.init runs before setContentView, so it happens before any view or handler below is
        // created.
        myapp.init(premium_activity.this);
        setContentView(R.layout.newpremium_activity);

        ConstraintLayout mainLayout = findViewById(R.id.premiumactivity_mainlayout);
        buyPremiumButton = findViewById(R.id.premiumactivity_button_buypremium);
        continueAdsButton = findViewById(R.id.premiumactivity_button_continuewithads);
        closeButton = findViewById(R.id.premiumactivity_button_close);

        LottieAnimationView timerAnimation = findViewById(R.id.lotiepremiumtimer);
        Window window = getWindow();
        // The status bar colour below only takes effect once the window draws the system bar
        // backgrounds, so this flag must be added first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getColor(R.color.statusbar_premium));

        closeButton.setOnClickListener(new ShareMenuListener(this, 4));
        findViewById(R.id.privacytextpro).setOnClickListener(new MultiActionClickListener(this, 5));
        continueAdsButton.setOnClickListener(new DialogActionListener(this, 4));
        buyPremiumButton.setOnClickListener(new ActionButtonListener(this, 4));

        findViewById(R.id.premium1).setOnClickListener(new ViewClickListener(this, 4));
        findViewById(R.id.premium2).setOnClickListener(new ActionClickListener(this, 4));
        findViewById(R.id.premium3).setOnClickListener(new MenuClickListener(this, 3));
        findViewById(R.id.premium4).setOnClickListener(new ButtonClickListener(this, 4));
        findViewById(R.id.premium5).setOnClickListener(new RouteActionClickListener(this, 2));
        findViewById(R.id.premium6).setOnClickListener(new NavigateShareClickListener(this, 2));
        /**
         * When "returnToMain" is set and a placement was passed in the intent extras,
         * an interstitial for that placement is shown after a short delay.
         * */
        try {
            if (returnToMain) {
                // Only this path reads the intent. A missing "PLACEMENT" extra means no delayed
                // ad.
                String placement = getIntent().getStringExtra("PLACEMENT");
                if (placement != null) {
                    // A Handler created without a Looper posts to the current thread's looper,
                    // which is the main thread here. The ad is requested 1000 ms after onCreate.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Runnable adCallback = new Runnable() {
                                @Override
                                public void run() {
                                    // The inner callback only logs the placement that was shown;
                                    // it neither navigates nor changes returnToMain.
                                    Log.d("CHECKIMPLEMENTATION", "showing for:\t" + placement);
                                }
                            };
                            AdManager.showInterstitialAd(premium_activity.this, placement, adCallback);
                        }
                    }, 1000);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        findViewById(R.id.premium_50off).setOnClickListener(new MapModeClickListener(this, 4));
    }
}
