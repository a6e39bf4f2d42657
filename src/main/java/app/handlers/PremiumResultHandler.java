package app.handlers;

import android.content.Intent;

import com.obraro.livestreetview.explore.worldmap3d.realtime.MainActivity;
import com.obraro.livestreetview.explore.worldmap3d.realtime.premium_activity;
import com.telsavik.smartads.AdManager;

import v9.l_2;

public final class PremiumResultHandler implements l_2 {
    public final premium_activity activity;
    public PremiumResultHandler(premium_activity activity) {
        this.activity = activity;
    }
    @Override
    public Object invoke(Object obj) {
        Boolean z = (Boolean) obj;
        premium_activity premiumActivity = this.activity;
        AdManager.IS_PREMIUM = z;
        if (z) {
            premiumActivity.startActivity(new Intent(premiumActivity, MainActivity.class));
            premiumActivity.finish();
        }
        return null;
    }
}
