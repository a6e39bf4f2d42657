/*
 * One object serves as five kinds of callback, and each interface method casts the stored target
 * to the type it needs. The apply method branches on kind: value 2 posts a gzip-compressed JSON
 * body over HTTP and turns the reply into a status, redirect URL and millisecond value, and every
 * other value fills a map of id to metadata sets from a cursor. The then method deletes a queued
 * report's file once its task succeeds and returns whether it did. A camera move started by a
 * gesture hides a detail panel. Checked exceptions from apply leave it unchecked through
 * sneakyThrow.
 */
package app.handlers;

import android.database.Cursor;
import android.util.Log;
import android.view.View;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.l.p;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.encoders.EncodingException;
import com.obraro.livestreetview.explore.worldmap3d.realtime.shareaddress_module;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import backend.TransportBackend;
import crashlog.Logger;
import logging.Logging;
import payload.ServerResponse;
import reports.QueuedReport;
import store.EventStore;

/**
 * Callback shared by several call sites; {@link #kind} selects the behaviour.
 */
public final class MultiCallback
    implements p.a_2, com.applovin.exoplayer2.e.a_2.d_2, EventStore.Function, Continuation,
        GoogleMap.OnCameraMoveStartedListener {
  /**
   * Only apply reads this, and the other interface methods ignore it.
   */
  public final int kind;
  /**
   * Each interface method casts this to its own expected type, so a MultiCallback built with the wrong
   * object for the method that fires throws ClassCastException.
   */
  public final Object target;

  /**
   * The arguments come as target then kind, the reverse of the field order.
   */
  public MultiCallback(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  /**
   * Reason 1 is GoogleMap.REASON_GESTURE, so only moves the user starts by touch hide the panel,
   * while moves started by the app or an animation leave it visible.
   */
  @Override
  public final void onCameraMoveStarted(int reason) {
    shareaddress_module module = (shareaddress_module) target;
    if (reason == 1) {
      module.markerDetailLayout.setVisibility(View.GONE);
    }
  }

  /**
   * The time is passed straight to the target's own method with no conversion here.
   */
  @Override
  public final long timeUsToTargetTime(long presentationTimeUs) {
    return ((com.applovin.exoplayer2.e.p) target).a(presentationTimeUs);
  }

  /**
   * The event argument is cast to b_2 and handed, with the target, to a static helper.
   */
  @Override
  public final void invoke(Object o) {
    a_2.I((b_2.a_2) target, (b_2) o);
  }

  @Override
  public final Object apply(Object o) {
    // Every Throwable from either branch, checked or not, is rethrown unchanged by the catch
    // below.
    try {
      // Value 2 sends an HTTP request, with target as the backend and o as the request. Every other
      // value treats target as a Map and o as a Cursor.
      switch (kind) {
        case 2:
        {
          TransportBackend backend = (TransportBackend) target;
          TransportBackend.Request request = (TransportBackend.Request) o;
          URL url = request.url;
          String tag = Logging.tag("CctTransportBackend");
          if (Log.isLoggable(tag, Log.INFO)) {
            Log.i(tag, String.format("Making request to: %s", url));
          }
          // Redirects are not followed, so a 301, 302 or 307 reaches the status check below
          // instead of being handled inside the connection.
          HttpURLConnection openConnection = (HttpURLConnection) request.url.openConnection();
          // The connect timeout is fixed at 30000 ms, which is 30 seconds, while the read timeout
          // comes from the backend.
          openConnection.setConnectTimeout(30000);
          openConnection.setReadTimeout(backend.readTimeout);
          openConnection.setDoOutput(true);
          openConnection.setInstanceFollowRedirects(false);
          openConnection.setRequestMethod("POST");
          openConnection.setRequestProperty(
              "User-Agent", String.format("datatransport/%s android/", "3.1.8"));
          // This header matches the GZIPOutputStream the body is written through below.
          openConnection.setRequestProperty("Content-Encoding", "gzip");
          openConnection.setRequestProperty("Content-Type", "application/json");
          openConnection.setRequestProperty("Accept-Encoding", "gzip");
          String apiKey = request.apiKey;
          // The key header is sent only when the request carries one.
          if (apiKey != null) {
            openConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
          }
          // Resources close in reverse order, so the GZIP stream is closed first and finishes the
          // compressed data before the connection stream closes.
          try (OutputStream outputStream = openConnection.getOutputStream();
               OutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
            backend.encoder.encode(request.body, new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)));
          } catch (ConnectException | UnknownHostException e) {
            Logging.logError("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new TransportBackend.Response(500, null, 0L);
          } catch (EncodingException | IOException e) {
            Logging.logError("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new TransportBackend.Response(400, null, 0L);
          }
          // Any failure while reading the status or body goes to the outer catch and is rethrown,
          // not turned into a code.
          int responseCode = openConnection.getResponseCode();
          String statusTag = Logging.tag("CctTransportBackend");
          if (Log.isLoggable(statusTag, Log.INFO)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode));
          }
          Logging.logFormatted(openConnection.getHeaderField("Content-Type"), "CctTransportBackend",
              "Content-Type: %s");
          Logging.logFormatted(openConnection.getHeaderField("Content-Encoding"), "CctTransportBackend",
              "Content-Encoding: %s");
          // A redirect returns its Location header as the URL with millis 0, and the body is not
          // read.
          if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            String headerField2 = openConnection.getHeaderField("Location");
            return new TransportBackend.Response(responseCode, new URL(headerField2), 0L);
          }
          // Any other code, such as 404 or 503, returns with no URL and millis 0.
          if (responseCode != 200) {
            return new TransportBackend.Response(responseCode, null, 0L);
          }
          // The body is gunzipped only when the reply's Content-Encoding is exactly "gzip";
          // otherwise the raw stream is read.
          try (InputStream inputStream2 = openConnection.getInputStream();
               InputStream inputStream = "gzip".equals(openConnection.getHeaderField("Content-Encoding"))
                   ? new GZIPInputStream(inputStream2)
                   : inputStream2) {
            // The parsed millis value is the only part of the body kept in the response.
            long millis = ServerResponse.parse(new BufferedReader(new InputStreamReader(inputStream))).millis;
            return new TransportBackend.Response(responseCode, null, millis);
          }
        }
        // The cursor must give the id in column 0 and two strings in columns 1 and 2.
        default:
        {
          // Groups the metadata rows of the cursor by their numeric id.
          Map map = (Map) target;
          Cursor cursor = (Cursor) o;
          // Rows (5,"a","b"), (5,"c","d"), (7,"e","f") give 5 mapped to a set of two Metadata and
          // 7 mapped to a set of one; an empty cursor leaves the map unchanged.
          while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            Set set = (Set) map.get(id);
            if (set == null) {
              set = new HashSet<>();
              map.put(id, set);
            }
            set.add(new EventStore.Metadata(cursor.getString(1), cursor.getString(2)));
          }
          // The result is the filled map, so the return value is always null.
          return null;
        }
      }
    } catch (Throwable thrown) {
      // The leading throw only satisfies the compiler, since sneakyThrow itself throws and never
      // returns.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * The returned Boolean is true only when the task succeeded.
   */
  @Override
  public final Object then(Task task) {
    boolean successful;
    if (task.isSuccessful()) {
      QueuedReport report = (QueuedReport) task.getResult();
      Logger logger = Logger.INSTANCE;
      logger.debug("Crashlytics report successfully enqueued to DataTransport: " + report.getId());
      File file = report.getFile();
      // A file that cannot be deleted is only warned about, and the result stays true.
      if (file.delete()) {
        logger.debug("Deleted report file: " + file.getPath());
      } else {
        logger.warn("Crashlytics could not delete report file: " + file.getPath(), null);
      }
      successful = true;
    } else {
      Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport",
          task.getException());
      successful = false;
    }
    return successful;
  }

  /** Rethrows a checked throwable without declaring it. */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased and checked at no point, so any Throwable, IOException included, is
    // thrown as it is without a throws clause.
    throw (T) thrown;
  }
}
