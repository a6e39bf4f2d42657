package tasks;

import android.view.View;

import app.handlers.MultiActionClickListener;
import app.handlers.SearchTextWatcher;

import com.obraro.livestreetview.explore.worldmap3d.realtime.nearbyplaces_module;

/**
 * The nearby-places search result: the progress goes, the searched text shows as the result and
 * a tap on it opens the map search.
 */
public final class DelayedRunnable implements Runnable {
    public final SearchTextWatcher watcher;
    public final int index;

    public DelayedRunnable(SearchTextWatcher watcher, int index) {
        this.watcher = watcher;
        this.index = index;
    }

    @Override
    public final void run() {
        nearbyplaces_module module = watcher.module;
        module.progressView.setVisibility(View.GONE);
        module.overlayView.setVisibility(View.GONE);
        module.resultText.setText(module.searchInput.getText());
        module.resultsView.setVisibility(View.VISIBLE);
        module.resultsView.setOnClickListener(new MultiActionClickListener(watcher, 4));
    }
}
