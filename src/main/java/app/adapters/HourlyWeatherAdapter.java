/*
 * Binds three parallel lists into the rows of an hourly forecast list. The time list sets the row
 * count, and each row takes its time, temperature and icon resource from the same index of the
 * three lists.
 */
package app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.obraro.livestreetview.explore.worldmap3D.realtime.R;

import java.util.ArrayList;
import java.util.List;

public final class HourlyWeatherAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    public final List<String> times;
    public final List<String> temperatures;
    public final List<Integer> icons;

    /**
     * The lists are stored by reference, so later changes made through the caller's ArrayList
     * instances show up on the next bind.
     */
    public HourlyWeatherAdapter(Activity activity, ArrayList<String> times2, ArrayList<String> temperatures2, ArrayList<Integer> icons2) {
        this.activity = activity;
        this.times = times2;
        this.temperatures = temperatures2;
        this.icons = icons2;
    }

    @Override
    public final int getItemCount() {
        // Only the time list sets the count, so the temperature and icon lists must hold at least
        // as many items, or binding a later row throws IndexOutOfBoundsException.
        return this.times.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HourlyViewHolder hourlyViewHolder = (HourlyViewHolder) holder;
        hourlyViewHolder.timeView.setText(times.get(position));
        // The temperature text is shown as given with a degree sign appended, for example "21"
        // becomes "21°"; no unit or rounding is applied here.
        hourlyViewHolder.tempView.setText(new StringBuilder().append((String) temperatures.get(position)).append("°").toString());
        // Unboxing here throws NullPointerException if the icon list holds null at this index.
        int icon = icons.get(position);
        hourlyViewHolder.iconView.setImageResource(icon);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.singlelayout_weather1_hoursweather, parent, false);
        return new HourlyViewHolder(view);
    }

    /**
     * Finds the three child views once when the row is created, so rebinding a recycled row does
     * no further lookups.
     */
    public static final class HourlyViewHolder extends RecyclerView.ViewHolder {
        public final TextView timeView;
        public final TextView tempView;
        public final AppCompatImageView iconView;

        public HourlyViewHolder(View itemView) {
            super(itemView);
            this.timeView = itemView.findViewById(R.id.textView_weather1_recycler_time);
            this.tempView = itemView.findViewById(R.id.textView_weather1_recycler_temp);
            this.iconView = itemView.findViewById(R.id.imageview_weather1_recycler_icon);
        }
    }
}
