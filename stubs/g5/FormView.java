// Stand-in for the UMP consent SDK's form web view: the view a consent form shows, with the host it reports to.
package g5;

import android.content.Context;
import android.webkit.WebView;

import org.json.JSONObject;

public final class FormView extends WebView {
    public v_2 host;

    public FormView(Context context) {
        super(context);
    }

    /** Tells the form's page that an event happened. */
    public void a(String event, String data) {
        evaluateJavascript(event + "(" + JSONObject.quote(data) + ")", null);
    }
}
