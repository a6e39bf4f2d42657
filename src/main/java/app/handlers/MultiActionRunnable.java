package app.handlers;

import android.location.Address;
import android.location.Geocoder;
import android.text.Editable;
import android.util.Log;
import android.view.View;

import com.applovin.exoplayer2.a.a_2;
import com.obraro.livestreetview.explore.worldmap3D.realtime.R;
import com.obraro.livestreetview.explore.worldmap3d.realtime.routefinder_module;
import com.obraro.livestreetview.explore.worldmap3d.realtime.splash_activity;
import com.telsavik.smartads.AdManager;

import java.util.List;
import java.util.Objects;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class MultiActionRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public MultiActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // This value decides what type target must be cast to, and a mismatch throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                a_2.b0((a_2) this.target);
                return;
            case 1:
                com.applovin.exoplayer2.ui.f.u((com.applovin.exoplayer2.ui.f) this.target);
                return;
            case 2:
                final StartAddressWatcher startAddressWatcher = (StartAddressWatcher) this.target;
                final routefinder_module routeFinder = startAddressWatcher.routeFinder;
                Editable text = routeFinder.input2.getText();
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
                            found = new Geocoder(routeFinder).getFromLocationName(query, 1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        final List<Address> fromLocationName = found;
                        routeFinder.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Address address = null;
                                try {
                                    // A failed lookup or an empty list makes get(0) throw, which
                                    // ends in the not-found state. Address is assigned before the
                                    // views are updated, so if a later line throws, the route
                                    // button still gets this address.
                                    address = (Address) fromLocationName.get(0);
                                    routeFinder.header2.setText(address.getFeatureName());
                                    routeFinder.sub2.setText(address.getAddressLine(0));
                                    routeFinder.progress2.setVisibility(View.GONE);


                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // The loading view is hidden on both paths, so it never stays
                                    // visible after a lookup.
                                    routeFinder.header2.setText(routeFinder.getString(R.string.search_not_found));
                                    routeFinder.sub2.setText(null);
                                    routeFinder.progress2.setVisibility(View.GONE);

                                }
                                // Address is null here when the lookup failed, and the listener
                                // receives it as is.
                                routeFinder.suggest2Card.setOnClickListener(new RouteDialogClickListener(startAddressWatcher, address));
                            }
                        });
                    }
                }).start();
                return;
            case 3:
                ((BottomSheetDialog) this.target).cancel();
                return;
            default:
                splash_activity splashActivity = (splash_activity) this.target;

                Log.d("ADMOBGDPR", "forward...");


                AdManager.showNativeAd(splashActivity, splashActivity.nativeAdContainer, "SPLASH_FIRST_PLACEMENT", true);

                // The continue button only appears once the native ad has been requested.
                splashActivity.loadingAnimation.setVisibility(View.GONE);
                splashActivity.continueButton.setVisibility(View.VISIBLE);
                return;
        }
    }
}
