/*
 * A full-screen wait dialog with a fixed loading-weather message that the user cannot cancel.
 */
package app.location.weather;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import com.obraro.livestreetview.explore.worldmap3D.realtime.R;

public final class WeatherProgressDialog extends Dialog {
    public  WeatherProgressDialog(Context context) {
        super(context);
        this.setContentView(R.layout.custom_progressdialog);
        TextView progressTextview = this.findViewById(R.id.textview_custom_progressdialog);
        progressTextview.setText("Please wait,\n loading weather data");
        // A layout size of -1 is MATCH_PARENT in both directions, so the dialog fills the screen.
        // A ColorDrawable of -1 is opaque white, and gravity 17 is CENTER.
        this.getWindow().setLayout(-1, -1);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(-1));
        this.getWindow().setGravity(17);
        // Back presses and outside taps cannot close it, so the owner must call dismiss.
        this.setCancelable(false);
    }
}
