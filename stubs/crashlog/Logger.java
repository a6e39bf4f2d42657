// Stand-in for the Crashlytics logger (android.util.Log under the "FirebaseCrashlytics" tag).
package crashlog;

import android.util.Log;

public final class Logger {
  public static final Logger INSTANCE = new Logger();

  public void debug(String message) {
    Log.d("FirebaseCrashlytics", message);
  }

  public void warn(String message, Throwable thrown) {
    Log.w("FirebaseCrashlytics", message, thrown);
  }
}
