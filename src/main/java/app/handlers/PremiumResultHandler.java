/*
 * Kotlin Function1 callback for a purchase result: it stores the Boolean in AdManager.IS_PREMIUM
 * and, when it is true, opens MainActivity and finishes premium_activity.
 */
package app.handlers;

import android.content.Intent;

import com.obraro.livestreetview.explore.worldmap3d.realtime.MainActivity;
import com.obraro.livestreetview.explore.worldmap3d.realtime.premium_activity;
import com.telsavik.smartads.AdManager;

import kotlin.jvm.functions.Function1;

public final class PremiumResultHandler implements Function1 {
    public final premium_activity activity;
    public PremiumResultHandler(premium_activity activity) {
        this.activity = activity;
    }
    @Override
    public Object invoke(Object obj) {
        Boolean purchased = (Boolean) obj;
        premium_activity premiumActivity = this.activity;
        AdManager.IS_PREMIUM = purchased;
        // False only records non-premium and leaves the screen open; the callback always returns
        // null.
        if (purchased) {
            premiumActivity.startActivity(new Intent(premiumActivity, MainActivity.class));
            premiumActivity.finish();
        }
        return null;
    }
}
