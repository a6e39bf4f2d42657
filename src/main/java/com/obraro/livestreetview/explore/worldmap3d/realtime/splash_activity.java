/*
 * Runs the splash screen. It applies the saved language, inflates the splash layout, wires the
 * continue button, schedules MultiTaskRunnable after 9500 ms and asks AdManager for ad consent. It
 * then sets up billing once per process: when the static BillingManager.billingClient is null, it
 * builds a client and binds the Play Store billing service by hand. The outcome goes to
 * BillingSetupListener, and any failure is logged with a branch-specific code through the client's
 * reporter. On later launches the client already exists, and the premium callback gets the current
 * AdManager.IS_PREMIUM value.
 */
package com.obraro.livestreetview.explore.worldmap3d.realtime;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import app.handlers.ExitOrConsentRunnable;

import billing.PlayStoreConnection;

import com.airbnb.lottie.LottieAnimationView;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResult;
import app.handlers.MultiPurchaseCallback;
import app.handlers.MultiTaskRunnable;
import com.google.android.gms.internal.play_billing.p;
import com.obraro.livestreetview.explore.worldmap3D.realtime.R;
import com.obraro.livestreetview.explore.worldmap3d.realtime.globel_classes.myapp;
import com.telsavik.smartads.AdManager;

import billinglog.BillingLogger;

import app.handlers.NavigateShareClickListener;
import app.handlers.PremiumStatusCallback;

import app.location.weather.BillingManager;
import app.location.weather.BillingSetupListener;

import java.util.List;

import state.AppState;

import purchases.Results;

import state.StateFlowHolder;

public class splash_activity extends AppCompatActivity {
    public TextView privacyPolicyText;
    public FrameLayout nativeAdContainer;
    public SharedPreferences prefs;
    public Boolean languageCheckStatus;
    public CheckBox policyCheckBox;
    public AppCompatButton continueButton;
    public LottieAnimationView loadingAnimation;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.no_action_bar);
        // Private preferences file. LANGUAGE_CODE falls back to "us" when it was never saved, and
        // the code is put in AppState before applyLanguage runs and before the layout is inflated.
        prefs = getSharedPreferences("com.obraro.splash_pref", MODE_PRIVATE);
        AppState.languageCode = prefs.getString("LANGUAGE_CODE", "us");
        myapp.applyLanguage(this);
        setContentView(R.layout.activity_splash);
        policyCheckBox = findViewById(R.id.chekbox_splash_accept_policy);
        continueButton = findViewById(R.id.splashactivity_button_continue);
        privacyPolicyText = findViewById(R.id.textview_splash_privacypolicy);
        LinearLayoutCompat secondLayout = findViewById(R.id.layout_second_splash);
        nativeAdContainer = findViewById(R.id.framelayout_splash_native);
        loadingAnimation = findViewById(R.id.splash_loadinganim);
        languageCheckStatus = prefs.getBoolean("lang_chekbox_status", false);

        continueButton.setOnClickListener(new NavigateShareClickListener(this, 6));
        privacyPolicyText.setMovementMethod(LinkMovementMethod.getInstance());
        Log.d("nativeadmob", "oncrete ,...");
        // Fires 9500 ms later on the main looper, whatever the consent and billing steps below do.
        new Handler().postDelayed(new MultiTaskRunnable(this, 4), 9500);
        premium_activity.returnToMain = true;
        try {
            // Exceptions from the consent request are logged and swallowed so the billing setup
            // below still runs.
            AdManager.loadconsent(this, new ExitOrConsentRunnable(this, 3));
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("nativeadmob", "EXCEP2:\t" + e.getMessage());
        }
        BillingManager billingManager = new BillingManager(this);
        PremiumStatusCallback premiumCallback = new PremiumStatusCallback();
        // The client is a static field, so this branch runs once per process, and later splash
        // launches go straight to the premium callback.
        if (BillingManager.billingClient == null) {
            Activity activity = billingManager.activity;
            MultiPurchaseCallback purchaseListener = new MultiPurchaseCallback(billingManager);
            // A null activity aborts onCreate with IllegalArgumentException before any client is
            // created.
            if (activity == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            BillingClientImpl client = new BillingClientImpl(activity, purchaseListener);
            // Stored before connecting, so a later onCreate sees a client and skips setup even if
            // this connection fails.
            BillingManager.billingClient = client;
            BillingSetupListener setupListener = new BillingSetupListener(billingManager, premiumCallback);
            // A ready client skips binding: success is reported and the listener gets Results.OK
            // straight away.
            if (client.isReady()) {
                p.d("BillingClient", "Service connection is valid. No need to re-initialize.");
                client.reporter.report(BillingLogger.successEvent(6));
                setupListener.onSetupFinished(Results.OK);
            } else {
                // Failure code reported with the setup result; stays 1 when the store service has no info
                int errorCode = 1;
                StateFlowHolder logger;
                BillingResult result;
                // State 1 is the value set below when a bind starts, so a second attempt reports
                // ALREADY_CONNECTING with code 37 instead of binding twice.
                if (client.connectionState == 1) {
                    p.e("BillingClient", "Client is already in the process of connecting to billing service.");
                    logger = client.reporter;
                    result = Results.ALREADY_CONNECTING;
                    errorCode = 37;
                } else if (client.connectionState == 3) {
                    p.e("BillingClient",
                            "Client was already closed and can't be reused. Please create another instance.");
                    logger = client.reporter;
                    result = Results.CLOSED;
                    errorCode = 38;
                } else {
                    // Marked as connecting before the bind so overlapping calls hit the branch
                    // above, and reset to 0 below if binding fails.
                    client.connectionState = 1;
                    p.d("BillingClient", "Starting in-app billing setup.");
                    // The connection object receives setupListener, so a successful bind finishes
                    // setup through it rather than through this method.
                    client.serviceConnection = new PlayStoreConnection(client, setupListener);
                    Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                    intent.setPackage("com.android.vending");
                    // Resolves which service in the Play Store package answers the billing bind
                    // action, and only the first match is considered.
                    List<ResolveInfo> services = client.context.getPackageManager().queryIntentServices(intent, 0);
                    if (services != null && !services.isEmpty()) {
                        ServiceInfo serviceInfo = services.get(0).serviceInfo;
                        if (serviceInfo != null) {
                            String packageName = serviceInfo.packageName;
                            String serviceName = serviceInfo.name;
                            // Only a named service from that exact package is bound, and anything
                            // else gives code 40.
                            if ("com.android.vending".equals(packageName) && serviceName != null) {
                                ComponentName componentName = new ComponentName(packageName, serviceName);
                                Intent bindIntent = new Intent(intent);
                                bindIntent.setComponent(componentName);
                                bindIntent.putExtra("playBillingLibraryVersion", client.libraryVersion);
                                // Flag 1 is Context.BIND_AUTO_CREATE. On success the method
                                // returns here and leaves the result to the connection callback,
                                // so the failure reporting below is skipped.
                                if (client.context.bindService(bindIntent, client.serviceConnection, 1)) {
                                    p.d("BillingClient", "Service was bonded successfully.");
                                    return;
                                }
                                p.e("BillingClient", "Connection to Billing service is blocked.");
                                errorCode = 39;
                            } else {
                                p.e("BillingClient", "The device doesn't have valid Play Store.");
                                errorCode = 40;
                            }
                        }
                    } else {
                        // An empty or null service list gives code 41, while a refused bind above
                        // gives 39.
                        errorCode = 41;
                    }
                    // Each failed bind path in this branch returns the state to 0 and reports
                    // SERVICE_UNAVAILABLE.
                    client.connectionState = 0;
                    p.d("BillingClient", "Billing service unavailable on device.");
                    logger = client.reporter;
                    result = Results.SERVICE_UNAVAILABLE;
                }
                // The connecting, closed and failed-bind cases all reach here, so one failure
                // entry is logged and the listener hears back synchronously.
                logger.report(BillingLogger.entry(errorCode, 6, result));
                setupListener.onSetupFinished(result);
            }
        } else {
            // Reports the premium flag as AdManager currently holds it, without querying the store
            // again.
            premiumCallback.invoke(AdManager.IS_PREMIUM);
        }
    }


}
