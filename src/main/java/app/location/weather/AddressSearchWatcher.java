/*
 * Watches a search field and, after every edit, shows the progress bar and result card and
 * schedules a GeocodeTask to run 3000 ms later. The task is built from the same activity, views
 * and map this watcher holds. The watcher itself does no lookup: its only work is to show the two
 * views and pass everything it holds to the delayed task.
 */
package app.location.weather;

import android.app.Activity;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;

import com.google.android.gms.maps.GoogleMap;

public final class AddressSearchWatcher implements TextWatcher {
    public final ProgressBar progressBar;
    public final CardView resultCard;
    public final AppCompatEditText searchField;
    public final Activity activity;
    public final TextView titleView;
    public final TextView subtitleView;
    public final GoogleMap mapController;
    public final View rootView;

    public AddressSearchWatcher(Activity activity, View rootView, ProgressBar progressBar, TextView titleView, TextView subtitleView, AppCompatEditText searchField, CardView resultCard, GoogleMap mapController) {
        this.progressBar = progressBar;
        this.resultCard = resultCard;
        this.searchField = searchField;
        this.activity = activity;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.mapController = mapController;
        this.rootView = rootView;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Both views are made visible before the delay, so they are already shown during the
        // 3-second wait.
        this.progressBar.setVisibility(View.VISIBLE);
        this.resultCard.setVisibility(View.VISIBLE);
        // A Handler made with no Looper argument binds to the current thread's Looper, and text
        // callbacks arrive on the UI thread, so the task runs there too. Every edit posts a
        // separate task and none is removed, so typing three characters schedules three
        // GeocodeTask runs.
        Handler handler = new Handler();
        AppCompatEditText searchField = this.searchField;
        Activity activity = this.activity;
        TextView titleView = this.titleView;
        TextView subtitleView = this.subtitleView;
        ProgressBar progressBar = this.progressBar;
        CardView resultCard = this.resultCard;
        GoogleMap mapController = this.mapController;
        View rootView = this.rootView;
        handler.postDelayed(new GeocodeTask(activity, rootView, progressBar, titleView, subtitleView, searchField, resultCard, mapController), 3000L);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int count, int after) {}
}
