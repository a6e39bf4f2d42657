/*
 * Looks up the text typed in a search field with the platform Geocoder and shows the first match
 * in a result card. run reads the field on the calling thread, looks it up on a worker thread,
 * then posts back to the UI thread. There it fills the name and address views, hides the progress
 * bar and stores the match in LocationHelper.selectedAddress and AppState.selectedAddress. Whether
 * or not a match is found, the card then gets a CurrentLocationClickListener built from the same
 * views and map.
 */
package app.location.weather;

import android.app.Activity;
import android.location.Address;
import android.location.Geocoder;
import android.text.Editable;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;

import com.obraro.livestreetview.explore.worldmap3D.realtime.R;

import java.util.List;
import java.util.Objects;

import com.google.android.gms.maps.GoogleMap;

import state.AppState;

public final class GeocodeTask implements Runnable {
    public final AppCompatEditText searchInput;
    public final Activity activity;
    public final TextView featureNameView;
    public final TextView addressView;
    public final ProgressBar progressBar;
    public final CardView resultCard;
    public final GoogleMap mapOptions;
    public final View resultContainer;

    public  GeocodeTask(Activity activity, View resultContainer, ProgressBar progressBar, TextView featureNameView, TextView addressView, AppCompatEditText searchInput, CardView resultCard, GoogleMap mapOptions) {
        this.searchInput = searchInput;
        this.activity = activity;
        this.featureNameView = featureNameView;
        this.addressView = addressView;
        this.progressBar = progressBar;
        this.resultCard = resultCard;
        this.mapOptions = mapOptions;
        this.resultContainer = resultContainer;
    }

    @Override
    public final void run() {
        Editable text = this.searchInput.getText();
        // A null Editable gives a null query, which requireNonNull turns into an exception on the
        // worker, so the UI step shows the not-found text.
        final String query = text != null ? text.toString() : null;
        // The geocoder may go over the network, so the lookup runs on a worker thread and the
        // views are set back on the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Stays null when the geocoder throws; the UI step then fails on get(0) and falls
                // into its catch.
                List found = null;
                try {
                    Objects.requireNonNull(query);
                    Geocoder geocoder = new Geocoder(activity);
                    // Asks for at most one result. An empty list also makes get(0) throw, so no
                    // match and a failed lookup end the same way.
                    found = geocoder.getFromLocationName(query, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final List addresses = found;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Only the first address is read, in line with the limit of 1 above.
                            LocationHelper.selectedAddress = (Address) addresses.get(0);
                            featureNameView.setText(LocationHelper.selectedAddress.getFeatureName());
                            addressView.setText(LocationHelper.selectedAddress.getAddressLine(0));
                            AppState.selectedAddress = LocationHelper.selectedAddress.getAddressLine(0);
                            LocationHelper.selectedAddress.getFeatureName();
                            LocationHelper.selectedAddress.getSubLocality();
                            LocationHelper.selectedAddress.getSubAdminArea();
                            progressBar.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Not found: a tap on the card must not go to an earlier search's place.
                            LocationHelper.selectedAddress = null;
                            featureNameView.setText(activity.getString(R.string.search_not_found));
                            addressView.setText(null);
                            progressBar.setVisibility(View.GONE);
                        }

                        // Set after both outcomes, replacing any click listener left on the card
                        // by an earlier search.
                        resultCard.setOnClickListener(new CurrentLocationClickListener(
                                activity, resultCard, progressBar, mapOptions, resultContainer));
                    }
                });
            }
        }).start();
    }
}
