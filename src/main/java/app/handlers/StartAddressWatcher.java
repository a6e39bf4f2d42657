/*
 * Watches the route finder's starting-address field and acts only after each edit. Non-empty text
 * shows the progress indicator and the suggestion card and schedules MultiActionRunnable type 2
 * three seconds later; empty text sets an error on input2. Other listeners reach routeFinder
 * through this watcher.
 */
package app.handlers;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.handlers.MultiActionRunnable;
import com.obraro.livestreetview.explore.worldmap3d.realtime.routefinder_module;

import java.util.Objects;

public final class StartAddressWatcher implements TextWatcher {
    public final routefinder_module routeFinder;
    public StartAddressWatcher(routefinder_module routefinderModule) {
        this.routeFinder = routefinderModule;
    }
    @Override
    public void afterTextChanged(Editable editable) {
        routefinder_module routefinderModule = this.routeFinder;
        Editable text = routefinderModule.input2.getText();
        Objects.requireNonNull(text);
        if (!text.toString().isEmpty()) {
            routefinderModule.progress2.setVisibility(View.VISIBLE);
            routefinderModule.suggest2Card.setVisibility(View.VISIBLE);
            // Each edit posts its own runnable and none is removed, so three quick keystrokes lead
            // to three runs.
            new Handler().postDelayed(new MultiActionRunnable(this, 2), 3000);
            return;
        }
        routefinderModule.input2.setError("Please enter starting address");
    }
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
