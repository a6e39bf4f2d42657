package app.handlers;

import app.handlers.MultiActionRunnable;
import com.obraro.livestreetview.explore.worldmap3d.realtime.MainActivity;
import com.obraro.livestreetview.explore.worldmap3d.realtime.splash_activity;
import com.telsavik.smartads.AdManager;

/**
 * Deferred action chosen by {@code kind}: 2 leaves the app from the dashboard; any other value ends
 * the splash screen's consent step with the consent form, then shows the continue button.
 */
public final class ExitOrConsentRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ExitOrConsentRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2:
                ((MainActivity) this.target).finishAffinity();
                return;
            default:
                splash_activity splashActivity = (splash_activity) this.target;
                AdManager.showconsentDialogAndProceed(splashActivity, new MultiActionRunnable(splashActivity, 4));
                return;
        }
    }
}
