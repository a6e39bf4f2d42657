package helpers;

/**
 * One Call weather service settings. The base URL is OpenWeather's unless the system property
 * "weather.url" points it elsewhere, such as a local stand-in server; the key is the property
 * "weather.key", else the placeholder the service refuses.
 */
public final class WeatherConfig {
    public static final String apiKey = System.getProperty("weather.key", "YOUR_OPENWEATHER_API_KEY");
    public static String baseUrl = System.getProperty("weather.url", "https://api.openweathermap.org");
}
