// Stand-in for Firebase datatransport's logging helper (android.util.Log).
package logging;

import android.util.Log;

public final class Logging {
  /** The log tag for a component. */
  public static String tag(String name) {
    return name;
  }

  public static void logError(String tag, String message, Throwable thrown) {
    Log.e(tag(tag), message, thrown);
  }

  public static void logFormatted(Object arg, String tag, String format) {
    Log.d(tag(tag), String.format(format, arg));
  }
}
