/*
 * Shows a progress indicator and an overlay on the nearby-places screen after each text edit, then
 * posts a DelayedRunnable to run five seconds later; only afterTextChanged does anything.
 */
package app.handlers;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.obraro.livestreetview.explore.worldmap3d.realtime.nearbyplaces_module;

import tasks.DelayedRunnable;

public final class SearchTextWatcher implements TextWatcher {

    public final nearbyplaces_module module;

    public SearchTextWatcher(nearbyplaces_module module) {
        this.module = module;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        module.progressView.setVisibility(View.VISIBLE);
        module.overlayView.setVisibility(View.VISIBLE);
        // Each edit posts its own runnable, so typing five characters schedules five delayed runs;
        // new Handler() binds to the calling thread's looper, which for text callbacks is the UI
        // thread.
        new Handler().postDelayed(new DelayedRunnable(this, 3), 5000L);
    }
}
