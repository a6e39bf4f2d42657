/*
 * A Toast that shows the given message inside the custom toast_laout layout for the short
 * duration.
 */
package app.location.weather;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.obraro.livestreetview.explore.worldmap3D.realtime.R;

public final class MessageToast extends Toast {
    public MessageToast(Context context, String message) {
        super(context);
        // Inflating with a null root drops the layout params of the layout's root.
        View view = LayoutInflater.from(context).inflate(R.layout.toast_laout, null);
        ((TextView) view.findViewById(R.id.toast_txt_message)).setText(message);
        setView(view);
        // 0 is Toast.LENGTH_SHORT.
        setDuration(0);
    }
}
