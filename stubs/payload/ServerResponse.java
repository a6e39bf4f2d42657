// Stand-in for Firebase datatransport's parsed server answer: {"nextRequestWaitMillis": <number or numeric string>}.
package payload;

import java.io.IOException;
import java.io.Reader;

import org.json.JSONException;
import org.json.JSONObject;

public final class ServerResponse {
  public final long millis;

  private ServerResponse(long millis) {
    this.millis = millis;
  }

  public static ServerResponse parse(Reader reader) throws IOException {
    StringBuilder text = new StringBuilder();
    char[] buffer = new char[1024];
    int n;
    while ((n = reader.read(buffer)) != -1) {
      text.append(buffer, 0, n);
    }
    try {
      return new ServerResponse(new JSONObject(text.toString()).getLong("nextRequestWaitMillis"));
    } catch (JSONException e) {
      throw new IOException("Bad server response: " + text, e);
    }
  }
}
