// Stand-in for Firebase datatransport's HTTP backend: its request, response, read timeout and JSON body encoder.
package backend;

import java.io.IOException;
import java.io.Writer;
import java.net.URL;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import encoders.EncodingException;

public class TransportBackend {
  public int readTimeout = 30000;
  public final Encoder encoder = new Encoder();

  public static final class Request {
    public final URL url;
    public final String apiKey;
    public final Object body;

    public Request(URL url, String apiKey, Object body) {
      this.url = url;
      this.apiKey = apiKey;
      this.body = body;
    }
  }

  public static final class Response {
    public final int code;
    public final URL redirect;
    public final long nextRequestMillis;

    public Response(int code, URL redirect, long nextRequestMillis) {
      this.code = code;
      this.redirect = redirect;
      this.nextRequestMillis = nextRequestMillis;
    }
  }

  /** Writes a body (maps, lists, strings, numbers, booleans, null, org.json values) as JSON. */
  public static final class Encoder {
    public void encode(Object body, Writer writer) throws EncodingException, IOException {
      write(body, writer);
      writer.flush();
    }

    private static void write(Object value, Writer out) throws EncodingException, IOException {
      if (value == null || value == JSONObject.NULL) {
        out.write("null");
      } else if (value instanceof String) {
        out.write(JSONObject.quote((String) value));
      } else if (value instanceof Boolean) {
        out.write(value.toString());
      } else if (value instanceof Number) {
        try {
          out.write(JSONObject.numberToString((Number) value));
        } catch (JSONException e) {
          throw new EncodingException("Cannot encode number " + value);
        }
      } else if (value instanceof JSONObject || value instanceof JSONArray) {
        out.write(value.toString());
      } else if (value instanceof Map) {
        out.write('{');
        boolean first = true;
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
          if (!first) {
            out.write(',');
          }
          first = false;
          out.write(JSONObject.quote(String.valueOf(entry.getKey())));
          out.write(':');
          write(entry.getValue(), out);
        }
        out.write('}');
      } else if (value instanceof Iterable) {
        out.write('[');
        boolean first = true;
        for (Object item : (Iterable<?>) value) {
          if (!first) {
            out.write(',');
          }
          first = false;
          write(item, out);
        }
        out.write(']');
      } else {
        throw new EncodingException("Cannot encode " + value.getClass().getName());
      }
    }
  }
}
