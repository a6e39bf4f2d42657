/*
 * Collects user consent, starts the ad SDKs, preloads the configured ad units and routes each show
 * request to a network class chosen by a named Placement. loadconsent refreshes the consent
 * information and stores it in consentInformation. showconsentDialogAndProceed reads that stored
 * value, so loadconsent must run before it. preloadAllADS starts the mobileAds object, AppLovin
 * and Audience Network, then sets up the app-open manager and calls preLoads. Every preload,
 * app-open and show path is gated by IS_PREMIUM, and when a path is skipped the show methods hide
 * the container or run the completion callback.
 */
package com.telsavik.smartads;

import a3.z;

import a4.q2_2;
import a4.r2_2;
import a4.r_2;
import a4.s2_2;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import c5.h_2;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.internal.ads.bk;
import com.google.android.gms.internal.ads.d30;
import com.google.android.gms.internal.ads.eu;
import com.google.android.gms.internal.ads.k30;
import com.google.android.gms.internal.ads.m70;
import com.google.android.gms.internal.ads.mk;
import com.google.android.gms.internal.ads.wl;
import com.telsavik.smartads.Admob.AdmobBanner;
import com.telsavik.smartads.Admob.AdmobInterstitial;
import com.telsavik.smartads.Admob.AdmobNative;
import com.telsavik.smartads.Admob.AppOpenManager;
import com.telsavik.smartads.Applovin.ApplovinBanner;
import com.telsavik.smartads.Applovin.ApplovinInterstitial;
import com.telsavik.smartads.Applovin.ApplovinNative;
import com.telsavik.smartads.Facebook.FacebookBanner;
import com.telsavik.smartads.Facebook.FacebookInterstitial;
import com.telsavik.smartads.Facebook.FacebookNative;

import g5.c1_2;
import g5.d1_2;
import g5.g1_2;
import g5.h0_2;
import g5.h1_2;
import g5.k_2;
import g5.m_2;
import g5.n_2;
import g5.o_2;
import g5.t_2;
import g5.v_2;
import g5.w0;
import g5.x0_2;
import g5.z0_2;

import i4.l0_2;

import i7.a_2;
import i7.b_2;
import i7.c_2;
import i7.d_2;
import i7.e_2;
import i7.f;
import i7.g_2;

public class AdManager {

    /**
     * Defaults to true, which makes every preload, app-open and show method below skip its ad
     * work, so it must be set to false for any ad to load or show.
     */
    public static boolean IS_PREMIUM = true;

    /**
     * Assigned by loadconsent. showconsentDialogAndProceed casts it to d1_2 and dereferences it
     * straight away, so calling that method first throws a NullPointerException.
     */
    public static c_2 consentInformation;
    /**
     * Holds the form passed to the most recent load-success callback, which is then cast to m_2 to
     * show it.
     */
    public static b_2 consentForm;

    /**
     * Builds an update request from one listed identifier and fixed builder values, then hands it
     * to the executor held by consentInformation1.b. The success and failure callbacks both log
     * and run onComplete, so the caller continues either way.
     */
    public static void loadconsent(Activity activity, Runnable onComplete) {
        a_2.a_3 builder = new a_2.a_3(activity);
        builder.c = 1;
        builder.a.add("E92E317DC5669DBA57B28A2E7CF4342F");
        a_2 request = builder.a();
        d_2.a_2 paramsBuilder = new d_2.a_2();
        paramsBuilder.a = false;
        paramsBuilder.b = request;
        d_2 params = new d_2(paramsBuilder);

        // This replaces the static consentInformation before the update task is even built, so a
        // later showconsentDialogAndProceed reads this instance whether or not the update has
        // finished.
        d1_2 consentInformation1 = t_2.a(activity).b();
        consentInformation = consentInformation1;
        c_2.b_2 onConsentInfoUpdateSuccess = new c_2.b_2() {
            @Override
            public void onConsentInfoUpdateSuccess() {
                Log.d("ADMOBGDPR", "onConsentInfoUpdateSuccess\t");
                onComplete.run();
            }
        };
        c_2.a_2 onConsentInfoUpdateFailure = new c_2.a_2() {
            @Override
            public void onConsentInfoUpdateFailure(e_2 formError) {
                Log.d("ADMOBGDPR", "onConsentInfoUpdateFailure\t"+formError.a);
                onComplete.run();
            }
        };

        // Mark the consent info as requested, then run the update on the consent executor
        synchronized (consentInformation1.d) {
            // showconsentDialogAndProceed reads e back under the same lock d. While e is false it
            // treats the stored consent_status as 0, which never equals 2, so no form is shown.
            consentInformation1.e = true;
        }
        h1_2 updater = consentInformation1.b;
        g1_2 updateTask = new g1_2(updater, activity, params, onConsentInfoUpdateSuccess, onConsentInfoUpdateFailure);
        updater.c.execute(updateTask);
    }

    /**
     * initializationComplete is never called directly here. It is passed to preLoads as the native
     * load listener, so it reaches at most one native preload, the one whose network matches
     * placementName's AD_NETWORK.
     */
    public static void preloadAllADS(Application context, final Activity activity, String placementName, final Runnable initializationComplete) {
        // initialize mobile ads, once only
        s2_2 mobileAds = s2_2.b();
        // The labeled block is skipped with break once either mobileAds.c or mobileAds.d is true.
        // Because c is set under lock mobileAds.a, only one of two concurrent callers gets past
        // this point.
        initialization: {
            synchronized (mobileAds.a) {
                if (mobileAds.c || mobileAds.d) {
                    break initialization;
                }
                mobileAds.c = true;
            }
            // This check runs after c has been set to true, so a null context throws here and
            // later calls then skip the whole initialization block.
            if (context == null) {
                throw new IllegalArgumentException("Context cannot be null.");
            }
            synchronized (mobileAds.e) {
                try {
                    mobileAds.a(context);
                    mobileAds.f.z1(new r2_2(mobileAds));
                    mobileAds.f.b3(new eu());
                } catch (RemoteException e) {
                    k30.h("MobileAdsSettingManager initialization failed", e);
                }
                mk.a(context);
                // If wl.a's value and the value looked up for mk.p9 are both true, initialization
                // is queued on d30.a. Otherwise, if wl.b's value and p9 are true, it goes to
                // d30.b. In every remaining case mobileAds.d(context) is called directly on the
                // calling thread.
                threadChoice: {
                    if ((Boolean) wl.a.d()) {
                        bk initFlag = mk.p9;
                        if ((Boolean) r_2.d.c.a(initFlag)) {
                            k30.b("Initializing on bg thread");
                            d30.a.execute(new q2_2(mobileAds, context));
                            break threadChoice;
                        }
                    }
                    if ((Boolean) wl.b.d()) {
                        bk initFlag = mk.p9;
                        if ((Boolean) r_2.d.c.a(initFlag)) {
                            d30.b.execute(new z(mobileAds, context));
                        } else {
                            k30.b("Initializing on calling thread");
                            mobileAds.d(context);
                        }
                    } else {
                        k30.b("Initializing on calling thread");
                        mobileAds.d(context);
                    }
                }
            }
        }

        // Consent is passed to AppLovin as a fixed true here and again in
        // configureAppLovinSettings; the consent_status stored by loadconsent is not read.
        AppLovinPrivacySettings.setHasUserConsent(true, context);
        AppLovinSdk appLovinSdk = AppLovinSdk.getInstance(context);
        appLovinSdk.setMediationProvider("max");
        // preLoads below is called without waiting for onSdkInitialized, so AppLovin preloads may
        // be requested before this listener fires.
        AppLovinSdk.initializeSdk(context, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
                onAppLovinSdkInitialized(context, configuration);
            }
        });

        // initialize facebook
        AudienceNetworkAds.initialize(context);
        // The empty array sets no data processing options. configureAppLovinSettings repeats this
        // call once AppLovin reports that it has initialized.
        AdSettings.setDataProcessingOptions(new String[] {});
        AdSettings.setTestMode(false);

        // Placements.APP_OPEN_ID must already be filled in at this point, otherwise no app-open
        // manager is created.
        setAppOpenManager(context);

        preLoads(activity, initializationComplete, placementName);
    }

    /**
     * Shows the consent form if one is available. When a form exists, loading and showing both
     * throw IllegalStateException off the main thread. onComplete runs in these cases: no form,
     * load failure, consent not required, or once the form is dismissed or fails to show.
     */
    public static void showconsentDialogAndProceed(Activity activity, Runnable onComplete) {

        // A form counts as available when c.c of the stored consent information holds a non-null
        // reference. Without one, onComplete runs at once and no thread check happens.
        boolean isConsentFormAvailable = ((d1_2) consentInformation).c.c.get() != null;
        if(isConsentFormAvailable){

            g_2 onConsentFormLoadSuccess = new g_2() {
                @Override
                public void onConsentFormLoadSuccess(b_2 loadedForm) {
                    consentForm = loadedForm;
                    Log.d("ADMOBGDPR", "onConsentFormLoadSuccess\t");
                    d1_2 info = (d1_2) consentInformation;
                    boolean requested;
                    synchronized (info.d) {
                        // Read under lock d, matching the write in loadconsent. Example: if
                        // loadconsent has not yet set e, the status used is 0 rather than the
                        // stored value, so the else branch logs "consent not required" and runs
                        // onComplete.
                        requested = info.e;
                    }
                    // consent status 2: consent required
                    if((requested ? info.a.b.getInt("consent_status", 0) : 0) == 2){
                        Log.d("ADMOBGDPR", "consent required\t");
                        b_2.a_2 dismissListener = new b_2.a_2() {
                            @Override
                            public void onConsentFormDismissed(e_2 dismissError) {
                                d1_2 dismissedInfo = (d1_2) consentInformation;
                                boolean dismissedRequested;
                                synchronized (dismissedInfo.d) {
                                    dismissedRequested = dismissedInfo.e;
                                }
                                // consent status 3: consent obtained
                                if((dismissedRequested ? dismissedInfo.a.b.getInt("consent_status", 0) : 0) == 3){

                                    d1_2 adsInfo = (d1_2) consentInformation;
                                    int status;
                                    // This second check uses adsInfo.a() instead of the e flag. A
                                    // status of 1 or 3 only adds a log line and does not change
                                    // what runs next.
                                    if (!adsInfo.a()) {
                                        status = 0;
                                    } else {
                                        status = adsInfo.a.b.getInt("consent_status", 0);
                                    }
                                    if(status == 1 || status == 3){
                                        Log.d("ADMOBGDPR", "consent obtained\t");
                                    }
                                }

                                Log.d("ADMOBGDPR", "onConsentFormDismissed\t");
                                // Runs after every dismissal and every show error, whatever the
                                // status, so the caller always resumes from this path.
                                onComplete.run();
                            }
                        };

                        // show the consent form in a full-screen dialog
                        m_2 form = (m_2) consentForm;
                        Handler mainHandler = h0_2.a;
                        // The thread is checked inside the load callback, so if that callback
                        // arrives off the main thread this throws instead of reaching onComplete.
                        if (Looper.myLooper() != Looper.getMainLooper()) {
                            throw new IllegalStateException("Method must be call on main thread.");
                        }
                        e_2 showError;
                        // compareAndSet on form.h lets each form be shown only once. A repeat
                        // attempt builds an error with code 3, whose message depends on form.l,
                        // and passes it to the dismiss listener.
                        if (!form.h.compareAndSet(false, true)) {
                            showError = new c1_2(3,
                                    form.l ? "Privacy options form is being loading. Please try again later."
                                    : "ConsentForm#show can only be invoked once.").a();
                        } else {
                            k_2 lifecycleCallbacks = new k_2(form, activity);
                            form.a.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                            form.k.set(lifecycleCallbacks);
                            form.b.a = activity;
                            Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                            dialog.setContentView(form.g);
                            // Because the dialog cannot be cancelled, the flow resumes only
                            // through the dismiss listener.
                            dialog.setCancelable(false);
                            Window window = dialog.getWindow();
                            if (window != null) {
                                window.setLayout(-1, -1);
                                window.setBackgroundDrawable(new ColorDrawable(0));
                                window.setFlags(16777216, 16777216);
                                // The listener is stored only once a window exists, just before
                                // show(). The return that follows skips the error call below the
                                // if.
                                form.j.set(dismissListener);
                                dialog.show();
                                form.f = dialog;
                                form.g.a("UMP_messagePresented", "");
                                return;
                            }
                            // Reached when getWindow() returns null: the dialog is never shown and
                            // this error goes to the dismiss listener.
                            showError = new c1_2(3, "Activity with null windows is passed in.").a();
                        }
                        // Show failures go through the same dismiss listener, which runs onComplete.
                        dismissListener.onConsentFormDismissed(showError);
                    }
                    else {
                        // Any status other than 2 skips the form and continues at once.
                        Log.d("ADMOBGDPR", "consent not required\t");
                        onComplete.run();
                    }
                }
            };
            // Load failures, including the null-spec case below, only log the error's a field and
            // run onComplete.
            f onConsentFormLoadFailure = new f() {
                @Override
                public void onConsentFormLoadFailure(e_2 formError) {
                    Log.d("ADMOBGDPR", "onConsentFormLoadFailure\t"+formError.a);
                    onComplete.run();
                }
            };

            n_2 load = t_2.a(activity).c();
            Handler mainHandler = h0_2.a;
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Method must be call on main thread.");
            }
            // A null spec from load.c goes to the failure callback with code 3, which runs
            // onComplete.
            o_2 formSpec = (o_2) load.c.get();
            if (formSpec == null) {
                onConsentFormLoadFailure.onConsentFormLoadFailure(new c1_2(3, "No available form can be built.").a());
            } else {
                // build the form's providers and load it
                z3.a_2 factory = (z3.a_2) load.a.F();
                factory.e = formSpec;
                g5.e_2 component = (g5.e_2) factory.d;
                z0_2 scopedProvider = x0_2.a(new l0_2(component.c));
                h_2 formSpecFactory = new h_2(formSpec);
                // delegate starts empty and is passed into innerProvider first. formProvider is
                // then built on top of wrappedProvider, which wraps innerProvider, and only after
                // that is it stored in delegate.c, closing the loop between them.
                w0 delegate = new w0();
                h_2 baseProvider = component.c;
                v_2 innerProvider = new v_2(baseProvider, scopedProvider, component.g, component.h, delegate, component.d);
                g5.r_2 wrappedProvider = new g5.r_2(scopedProvider, innerProvider);
                z0_2 formProvider = x0_2.a(new m70(baseProvider, component.e, scopedProvider, component.d, formSpecFactory, wrappedProvider));
                // delegate.c must still be empty at this point; assigning it a second time throws
                // IllegalStateException.
                if (delegate.c != null) {
                    throw new IllegalStateException();
                }
                delegate.c = formProvider;
                ((m_2) delegate.F()).a(onConsentFormLoadSuccess, onConsentFormLoadFailure);
            }
        }
        else{
            Log.d("ADMOBGDPR", "isConsentFormAvailable else\t");
            onComplete.run();
        }
    }

    /**
     * Called from the initializeSdk listener in preloadAllADS. configuration is passed along but
     * configureAppLovinSettings does not read it.
     */
    public static void onAppLovinSdkInitialized(Application application, AppLovinSdkConfiguration configuration) {
        // Called once the AppLovin SDK has initialized
        configureAppLovinSettings(application, configuration);

    }
    private static void configureAppLovinSettings(Application application, AppLovinSdkConfiguration configuration) {
        // facebook audience
        AdSettings.setDataProcessingOptions(new String[] {});

        AppLovinPrivacySettings.setHasUserConsent(true, application);

        Log.d("Max", " Sdk Initialized!!!");
    }

        /**
         * Each block preloads one unit when its Ad_ID is non-null, marked PRELOAD and IS_PREMIUM
         * is false; most blocks also require a non-null ID. Example: if placementName's AD_NETWORK
         * is "Facebook", FacebookNative receives nativeLoadListener while AdmobNative and
         * ApplovinNative receive null. A missing placement gives null to all three.
         */
        public static void preLoads(Activity activity, Runnable nativeLoadListener, String placementName){
        if(Placements.INTERSTITIAL_ID_ADMOB != null && Placements.INTERSTITIAL_ID_ADMOB.getID() != null &&
                Placements.INTERSTITIAL_ID_ADMOB.isPRELOAD() && !AdManager.IS_PREMIUM){
            AdmobInterstitial.preLoadInterstitialAd(activity, Placements.INTERSTITIAL_ID_ADMOB.getID());
        }
        if(Placements.NATIVE_ID_ADMOB !=null && Placements.NATIVE_ID_ADMOB.getID() != null && Placements.NATIVE_ID_ADMOB.isPRELOAD() && !AdManager.IS_PREMIUM){
            AdmobNative.preLoadNativeAd(activity, Placements.NATIVE_ID_ADMOB.getID(), Placements.getPlacementByName(placementName) != null && Placements.getPlacementByName(placementName).getAD_NETWORK().equalsIgnoreCase("admob") ? nativeLoadListener : null);
        }
        if(Placements.BANNER_ID_ADMOB != null && Placements.BANNER_ID_ADMOB.getID() != null &&
                Placements.BANNER_ID_ADMOB.isPRELOAD() && !AdManager.IS_PREMIUM){
            AdmobBanner.preLoadBannerAd(activity, Placements.BANNER_ID_ADMOB.getID());
        }


        if(Placements.INTERSTITIAL_ID_FACEBOOK != null && Placements.INTERSTITIAL_ID_FACEBOOK.getID() != null &&
                Placements.INTERSTITIAL_ID_FACEBOOK.isPRELOAD() && !AdManager.IS_PREMIUM){
            FacebookInterstitial.preLoadInterstitialAd(activity, Placements.INTERSTITIAL_ID_FACEBOOK.getID());
        }
        if(Placements.NATIVE_ID_FACEBOOK != null && Placements.NATIVE_ID_FACEBOOK.getID() != null &&
                Placements.NATIVE_ID_FACEBOOK.isPRELOAD() && !AdManager.IS_PREMIUM){
            FacebookNative.preLoadNativeAd(activity, Placements.NATIVE_ID_FACEBOOK.getID(), Placements.getPlacementByName(placementName) != null &&
                    Placements.getPlacementByName(placementName).getAD_NETWORK().equalsIgnoreCase("facebook") ? nativeLoadListener : null);
        }
        if(Placements.BANNER_ID_FACEBOOK != null && Placements.BANNER_ID_FACEBOOK != null &&
                Placements.BANNER_ID_FACEBOOK.isPRELOAD() && !AdManager.IS_PREMIUM){
            FacebookBanner.preLoadBannerAd(activity, Placements.BANNER_ID_FACEBOOK.getID());
        }

        // Unlike the other blocks, this one passes getID() on without checking it for null.
        if(Placements.INTERSTITIAL_ID_APPLOVIN != null && Placements.INTERSTITIAL_ID_APPLOVIN.isPRELOAD() && !AdManager.IS_PREMIUM){
            ApplovinInterstitial.preLoadInterstitialAd(activity, Placements.INTERSTITIAL_ID_APPLOVIN.getID());
        }
        if(Placements.NATIVE_ID_APPLOVIN != null && Placements.NATIVE_ID_APPLOVIN.getID() != null &&
                Placements.NATIVE_ID_APPLOVIN.isPRELOAD() && !AdManager.IS_PREMIUM){
            ApplovinNative.preLoadNativeAd(activity, Placements.NATIVE_ID_APPLOVIN.getID(), Placements.getPlacementByName(placementName) != null &&
                    Placements.getPlacementByName(placementName).getAD_NETWORK().equalsIgnoreCase("applovin") ? nativeLoadListener : null);
        }
        if(Placements.BANNER_ID_APPLOVIN != null && Placements.BANNER_ID_APPLOVIN.getID() != null &&
                Placements.BANNER_ID_APPLOVIN.isPRELOAD() && !AdManager.IS_PREMIUM){
            ApplovinBanner.preloadBannerAd(activity, Placements.BANNER_ID_APPLOVIN.getID());
        }


    }

    /**
     * An empty ID is treated the same as a missing one. No reference to the new AppOpenManager is
     * kept here.
     */
    public static void setAppOpenManager(Application application){
        if(Placements.APP_OPEN_ID != null && Placements.APP_OPEN_ID.isPRELOAD() &&
                Placements.APP_OPEN_ID.getID() != null && !Placements.APP_OPEN_ID.getID().isEmpty() &&
                !IS_PREMIUM){
            new AppOpenManager(application, Placements.APP_OPEN_ID.getID());
        }
    }


    /**
     * Only AdMob banners are served. A missing placement, any other network or IS_PREMIUM being
     * true hides the container. new Handler() binds to the current thread's Looper, so this must
     * be called on a Looper thread, and the show runs 1000 ms later.
     */
    public static void showBannerAd(final Activity activity, final FrameLayout bannerContainer, String placementName) {
        Placement placement = Placements.getPlacementByName(placementName);
        if(placement != null && placement.getAD_NETWORK() != null && placement.getAD_NETWORK().equalsIgnoreCase("admob") && Placements.BANNER_ID_ADMOB.getID() != null && !AdManager.IS_PREMIUM) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // BANNER_ID_ADMOB's ID is read again when the delayed task runs, not when it
                    // was posted.
                    AdmobBanner.showBannerAd(activity, bannerContainer, Placements.BANNER_ID_ADMOB.getID(), placement.isRELOAD());
                }
            }, 1000);
        } else {
            bannerContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Networks are tried in the order admob, applovin, facebook, and each one also needs its Ad_ID
     * to have a non-null ID. If none applies, onFinish runs at once so the caller moves on without
     * an ad. A null onFinish is allowed on that path.
     */
    public static void showInterstitialAd(Activity activity, String placementName, Runnable onFinish) {
        Placement placement = Placements.getPlacementByName(placementName);
        if(placement != null && placement.getAD_NETWORK() != null && placement.getAD_NETWORK().equalsIgnoreCase("admob") && Placements.INTERSTITIAL_ID_ADMOB.getID() != null && !AdManager.IS_PREMIUM) {
            AdmobInterstitial.showInterstitialAd(activity, Placements.INTERSTITIAL_ID_ADMOB.getID(), placement.isRELOAD(), placement.isSHOW_LOADING(), onFinish);
        } else if(placement != null && placement.getAD_NETWORK() != null && placement.getAD_NETWORK().equalsIgnoreCase("applovin") && Placements.INTERSTITIAL_ID_APPLOVIN.getID() != null && !AdManager.IS_PREMIUM) {
            ApplovinInterstitial.showInterstitialAd(activity, Placements.INTERSTITIAL_ID_APPLOVIN.getID(), placement.isRELOAD(), placement.isSHOW_LOADING(), onFinish);
        } else if(placement != null && placement.getAD_NETWORK() != null && placement.getAD_NETWORK().equalsIgnoreCase("facebook") && Placements.INTERSTITIAL_ID_FACEBOOK.getID() != null && !AdManager.IS_PREMIUM) {
            FacebookInterstitial.showInterstitialAd(activity, Placements.INTERSTITIAL_ID_FACEBOOK.getID(), placement.isRELOAD(), placement.isSHOW_LOADING(), onFinish);
        } else {
            if(onFinish != null) {
                onFinish.run();
            }
        }
    }

    /**
     * Only AdMob native ads are shown, on the current thread's Looper after 1000 ms; every other
     * case hides the container.
     */
    public static void showNativeAd(final Activity activity, final FrameLayout nativeContainer, String placementName, boolean showMedia) {
        Placement placement = Placements.getPlacementByName(placementName);
        if(placement != null && placement.getAD_NETWORK() != null && placement.getAD_NETWORK().equalsIgnoreCase("admob") && Placements.NATIVE_ID_ADMOB.getID() != null && !AdManager.IS_PREMIUM) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    AdmobNative.showNativeAd(activity, nativeContainer, Placements.NATIVE_ID_ADMOB.getID(), showMedia, placement.isRELOAD());
                }
            }, 1000);
        } else {
            nativeContainer.setVisibility(View.GONE);
        }
    }
    /**
     * Same checks and delay as the four-argument overload, with isbtnup passed through to
     * AdmobNative.showNativeAd.
     */
    public static void showNativeAd(final Activity activity, final FrameLayout nativeContainer, String placementName, boolean showMedia , boolean isbtnup) {
        Placement placement = Placements.getPlacementByName(placementName);
        if(placement != null && placement.getAD_NETWORK() != null && placement.getAD_NETWORK().equalsIgnoreCase("admob") && Placements.NATIVE_ID_ADMOB.getID() != null && !AdManager.IS_PREMIUM) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    AdmobNative.showNativeAd(activity, nativeContainer, Placements.NATIVE_ID_ADMOB.getID(), showMedia, placement.isRELOAD(), isbtnup);
                }
            }, 1000);
        } else {
            nativeContainer.setVisibility(View.GONE);
        }
    }
}
