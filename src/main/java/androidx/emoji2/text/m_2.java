package androidx.emoji2.text;

import com.applovin.exoplayer2.a.w0;
import com.obraro.livestreetview.explore.worldmap3d.realtime.MainActivity;
import com.obraro.livestreetview.explore.worldmap3d.realtime.splash_activity;
import com.telsavik.smartads.AdManager;

/**
 * Deferred action chosen by {@code c}: 2 leaves the app from the dashboard; any other value ends
 * the splash screen's consent step with the consent form, then shows the continue button.
 */
public final class m_2 implements Runnable {
    public final Object d;
    public final int c;

    public m_2(Object obj, int i) {
        this.d = obj;
        this.c = i;
    }

    @Override
    public final void run() {
        switch (this.c) {
            case 2:
                ((MainActivity) this.d).finishAffinity();
                return;
            default:
                splash_activity splashActivity = (splash_activity) this.d;
                AdManager.showconsentDialogAndProceed(splashActivity, new w0(splashActivity, 4));
                return;
        }
    }
}
