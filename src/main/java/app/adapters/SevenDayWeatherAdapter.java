/*
 * Binds a daily forecast list from five parallel string lists, one row per timestamp. Each row
 * shows the maximum and minimum temperatures with a degree sign, a condition text, and a weekday
 * name derived from a Unix timestamp in seconds. It also shows an icon, chosen by matching a
 * condition phrase against a fixed set of phrases.
 */
package app.adapters;

import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.obraro.livestreetview.explore.worldmap3D.realtime.R;
import com.obraro.livestreetview.explore.worldmap3d.realtime.weather2activity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class   SevenDayWeatherAdapter extends RecyclerView.Adapter {
    public final List<String> conditionCodes;
    public final List<String> conditions;
    public final List<String> maxTemps;
    public final List<String> minTemps;
    public final List<String> timestamps;

    public final weather2activity  activity;

    /**
     * The parameters come in a different order from the field declarations: max, min, timestamps,
     * conditions, then condition codes. All of them are string lists, so a swap at a call site
     * still compiles.
     */
    public SevenDayWeatherAdapter(weather2activity weather2Activity, ArrayList<String> maxTemps2, ArrayList<String> minTemps2, ArrayList<String> timestamps2, ArrayList<String> conditions2, ArrayList<String> conditionCodes2) {
        this.activity =weather2Activity;
        this.maxTemps = maxTemps2;
        this.minTemps = minTemps2;
        this.timestamps = timestamps2;
        this.conditions = conditions2;
        this.conditionCodes = conditionCodes2;
    }

    @Override
    public final int getItemCount() {
        // The timestamp list sets the row count, so every other list needs at least as many
        // entries.
        return this.timestamps.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int icon;
        DailyViewHolder dailyViewHolder = (DailyViewHolder) holder;
        dailyViewHolder.tempMaxView.setText(this.maxTemps.get(position) + "°");
        dailyViewHolder.tempMinView.setText(new StringBuilder().append(this.minTemps.get(position)).append("°").toString());
        dailyViewHolder.conditionView.setText(this.conditions.get(position));
        // Timestamps are seconds since the epoch and are multiplied by 1000 for Date; for example
        // "1700000000" becomes 1700000000000 ms. A non-numeric string throws
        // NumberFormatException, which is not caught here.
        long timestamp = Long.parseLong(this.timestamps.get(position));
        // The "EEEE" pattern gives the full weekday name in the device's default locale and time
        // zone.
        String dayName = (String) DateFormat.format("EEEE", new Date(timestamp * 1000));
        dailyViewHolder.dayNameView.setText(dayName);
        // Matching is exact and case-sensitive on the whole phrase. "scattered clouds" and "broken
        // clouds" share one icon, as do "moderate rain" and "heavy rain". "overcast clouds" uses
        // the storm icon, and any phrase not listed falls back to the few-clouds icon.
        if (this.conditionCodes.get(position).equals("clear sky")) {
            icon = R.drawable.weather_icon_sunny;
        } else if (this.conditionCodes.get(position).equals("few clouds")) {
            icon = R.drawable.weather_icon_few_clouds;
        } else if (this.conditionCodes.get(position).equals("scattered clouds") || this.conditionCodes.get(position).equals("broken clouds")) {
            icon = R.drawable.weather_icon_scattered_and_broken_clouds;
        } else if (this.conditionCodes.get(position).equals("overcast clouds")) {
            icon = R.drawable.weather_icon_storm;
        } else if (this.conditionCodes.get(position).equals("light rain")) {
            icon = R.drawable.weather_icon_rainy;
        } else if (this.conditionCodes.get(position).equals("moderate rain") || this.conditionCodes.get(position).equals("heavy rain")) {
            icon = R.drawable.weather_icon_rainy_day_heavy;
        } else if (this.conditionCodes.get(position).equals("rain and snow")) {
            icon = R.drawable.weather_icon_heavy_snowfall;
        } else if (this.conditionCodes.get(position).equals("snow")) {
            icon = R.drawable.weather_icon_snow;
        } else {
            icon = R.drawable.weather_icon_few_clouds;
        }
        dailyViewHolder.iconView.setImageResource(icon);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.activity).inflate(R.layout.single_layout_weather2_7days, parent, false);
        return new DailyViewHolder(view);
    }

    /**
     * Finds the row's five child views once, when the row is created.
     */
    public static final class DailyViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatImageView iconView;
        public final TextView conditionView;
        public final TextView dayNameView;
        public final TextView tempMaxView;
        public final TextView tempMinView;

        public DailyViewHolder(View itemView) {
            super(itemView);
            this.dayNameView = itemView.findViewById(R.id.textView_weather2_recycler_dayname);
            this.conditionView = itemView.findViewById(R.id.textView_weather2_recycler_condition);
            this.tempMaxView = itemView.findViewById(R.id.textView_weather2_recycler_temp_max);
            this.tempMinView = itemView.findViewById(R.id.textView_weather2_recycler_temp_min);
            this.iconView = itemView.findViewById(R.id.imageview_weather2_recycler_icon);
        }
    }
}
