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
        try {
            Editable text = this.searchInput.getText();
            Objects.requireNonNull(text);
            String query = text.toString();
            Geocoder geocoder = new Geocoder(this.activity);
            List addresses = geocoder.getFromLocationName(query, 1);
            LocationHelper.selectedAddress = (Address) addresses.get(0);
            featureNameView.setText(LocationHelper.selectedAddress.getFeatureName());
            addressView.setText(LocationHelper.selectedAddress.getAddressLine(0));
            AppState.selectedAddress = LocationHelper.selectedAddress.getAddressLine(0);
            LocationHelper.selectedAddress.getFeatureName();
            LocationHelper.selectedAddress.getSubLocality();
            LocationHelper.selectedAddress.getSubAdminArea();
            this.progressBar.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
            featureNameView.setText(this.activity.getString(R.string.search_not_found));
            addressView.setText(null);
            this.progressBar.setVisibility(View.GONE);
        }

        this.resultCard.setOnClickListener(new CurrentLocationClickListener(
                this.activity, this.resultCard, this.progressBar, this.mapOptions, this.resultContainer));
    }
}
