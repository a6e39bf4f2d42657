package com.applovin.exoplayer2.a;

import android.location.Address;
import android.location.Geocoder;
import android.text.Editable;
import android.util.Log;
import android.view.View;

import com.obraro.livestreetview.explore.worldmap3D.realtime.R;
import com.obraro.livestreetview.explore.worldmap3d.realtime.routefinder_module;
import com.obraro.livestreetview.explore.worldmap3d.realtime.splash_activity;
import com.telsavik.smartads.AdManager;

import app.handlers.RouteDialogClickListener;
import app.handlers.StartAddressWatcher;

import java.util.List;
import java.util.Objects;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class w0 implements Runnable {

    public final int c;
    public final Object d;

    public w0(Object obj, int i) {
        this.c = i;
        this.d = obj;
    }

    @Override
    public final void run() {
        // This value decides what type d must be cast to, and a mismatch throws
        // ClassCastException.
        switch (this.c) {
            case 0:
                a_2.b0((a_2) this.d);
                return;
            case 1:
                com.applovin.exoplayer2.ui.f.u((com.applovin.exoplayer2.ui.f) this.d);
                return;
            case 2:
                StartAddressWatcher startAddressWatcher = (StartAddressWatcher) this.d;
                routefinder_module mWebViewFragment = startAddressWatcher.routeFinder;
                Address address = null;
                try {
                    Editable text = mWebViewFragment.input2.getText();
                    // A null text throws here. The catch below then shows the not-found state.
                    Objects.requireNonNull(text);
                    // At most one result is requested. An empty list makes get(0) throw, which
                    // also ends in the not-found state.
                    List<Address> fromLocationName = new Geocoder(mWebViewFragment).getFromLocationName(text.toString(), 1);
                    // Address is assigned before the views are updated, so if a later line throws,
                    // the route button still gets this address.
                    address = (Address) fromLocationName.get(0);
                    mWebViewFragment.header2.setText(address.getFeatureName());
                    mWebViewFragment.sub2.setText(address.getAddressLine(0));
                    mWebViewFragment.progress2.setVisibility(View.GONE);


                } catch (Exception e) {
                    e.printStackTrace();
                    // The loading view is hidden on both paths, so it never stays visible after a
                    // lookup.
                    mWebViewFragment.header2.setText(mWebViewFragment.getString(R.string.search_not_found));
                    mWebViewFragment.sub2.setText(null);
                    mWebViewFragment.progress2.setVisibility(View.GONE);

                }
                // Address is null here when the lookup failed, and the listener receives it as is.
                mWebViewFragment.suggest2Card.setOnClickListener(new RouteDialogClickListener(startAddressWatcher, address));
                return;
            case 3:
                ((BottomSheetDialog) this.d).cancel();
                return;
            default:
                splash_activity splashActivity = (splash_activity) this.d;
                int i = splash_activity.DEFAULT_MODE;

                splashActivity.getClass();

                Log.d("ADMOBGDPR", "forward...");


                AdManager.showNativeAd(splashActivity, splashActivity.nativeAdContainer, "SPLASH_FIRST_PLACEMENT", true);

                // The continue button only appears once the native ad has been requested.
                splashActivity.loadingAnimation.setVisibility(View.GONE);
                splashActivity.continueButton.setVisibility(View.VISIBLE);
                return;
        }
    }
}
