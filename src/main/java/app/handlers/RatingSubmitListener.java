/*
 * Handles the submit button of the rating dialog on the main screen. It reads the bar's rating
 * and, once a rating is given, closes the dialog and then either opens the app's store listing or
 * thanks the user.
 */
package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RatingBar;

import app.location.weather.MessageToast;

import com.obraro.livestreetview.explore.worldmap3D.realtime.BuildConfig;
import com.obraro.livestreetview.explore.worldmap3d.realtime.MainActivity;

/**
 * Rate-us submit: no stars asks for some; four or five open the store page; fewer are thanked.
 */
public final class RatingSubmitListener implements View.OnClickListener {
    public final MainActivity activity;
    public final RatingBar ratingBar;

    public RatingSubmitListener(MainActivity activity, RatingBar ratingBar) {
        this.activity = activity;
        this.ratingBar = ratingBar;
    }

    @Override
    public void onClick(View view) {
        float rating = ratingBar.getRating();
        // A zero rating means no star was picked, so the dialog stays open and the user can still
        // choose.
        if (rating == 0) {
            new MessageToast(activity, "Please select a rating").show();
            return;
        }
        activity.dialog.dismiss();
        // Four stars or more count as high, e.g. 4.0 or 4.5; a 3.5 falls through to the thank-you
        // toast.
        if (rating >= 4) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID)));
        } else {
            new MessageToast(activity, "Thanks for your feedback").show();
        }
    }
}
