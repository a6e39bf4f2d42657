package app.location.weather;

import java.util.ArrayList;

/**
 * The weather last received: the current values, which the 7-day screen shows again, and the
 * hourly lists.
 */
public final class WeatherData {
    public static final ArrayList<String> temperatures = new ArrayList<>();
    public static final ArrayList<String> times = new ArrayList<>();
    public static final ArrayList<Integer> icons = new ArrayList<>();
    public static String humidity;
    public static String visibility;
    public static String windSpeed;
    public static String temperature;
    public static String feelsLike;
    public static String sunrise;
    public static String sunset;
    public static String description;
    public static int icon;
}
