// Stand-in for Firebase datatransport's HTTP backend: its request, response, read timeout and JSON body encoder.
package backend;

import java.io.IOException;
import java.io.Writer;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONObject;

import com.google.firebase.encoders.EncodingException;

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

  /** Writes a JSON object or array body (maps and collections are wrapped as org.json does). */
  public static final class Encoder {
    public void encode(Object body, Writer writer) throws EncodingException, IOException {
      Object json = JSONObject.wrap(body);
      if (!(json instanceof JSONObject) && !(json instanceof JSONArray)) {
        throw new EncodingException("Cannot encode " + body);
      }
      writer.write(json.toString());
      writer.flush();
    }
  }
}
