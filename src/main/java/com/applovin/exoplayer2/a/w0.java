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
                final StartAddressWatcher startAddressWatcher = (StartAddressWatcher) this.d;
                final routefinder_module mWebViewFragment = startAddressWatcher.routeFinder;
                Editable text = mWebViewFragment.input2.getText();
                final String query = text != null ? text.toString() : null;
                // The geocoder may go over the network, so the lookup runs on a worker thread and
                // the views are set back on the UI thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        List<Address> found = null;
                        try {
                            // A null text throws here. The catch below then shows the not-found
                            // state.
                            Objects.requireNonNull(query);
                            // At most one result is requested.
                            found = new Geocoder(mWebViewFragment).getFromLocationName(query, 1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        final List<Address> fromLocationName = found;
                        mWebViewFragment.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Address address = null;
                                try {
                                    // A failed lookup or an empty list makes get(0) throw, which
                                    // ends in the not-found state. Address is assigned before the
                                    // views are updated, so if a later line throws, the route
                                    // button still gets this address.
                                    address = (Address) fromLocationName.get(0);
                                    mWebViewFragment.header2.setText(address.getFeatureName());
                                    mWebViewFragment.sub2.setText(address.getAddressLine(0));
                                    mWebViewFragment.progress2.setVisibility(View.GONE);


                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // The loading view is hidden on both paths, so it never stays
                                    // visible after a lookup.
                                    mWebViewFragment.header2.setText(mWebViewFragment.getString(R.string.search_not_found));
                                    mWebViewFragment.sub2.setText(null);
                                    mWebViewFragment.progress2.setVisibility(View.GONE);

                                }
                                // Address is null here when the lookup failed, and the listener
                                // receives it as is.
                                mWebViewFragment.suggest2Card.setOnClickListener(new RouteDialogClickListener(startAddressWatcher, address));
                            }
                        });
                    }
                }).start();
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
