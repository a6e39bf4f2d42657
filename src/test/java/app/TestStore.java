/*
 * A fake billing service bound in place of the Play Store one. install registers it for the
 * billing bind intent, the app's billing code then binds and calls it through PlayStore, and the
 * public lists let a test set what the account owns and check what the app queried and consumed.
 * Nothing clears the lists between calls, so they grow across a test.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import billing.PlayStore;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.List;

import purchases.ProductInfo;

/**
 * A Play Store billing service that a test puts on the device: it sells product "2500", and owns
 * the purchases the test gives it.
 */
public final class TestStore extends Binder implements PlayStore {
    /**
     * Every sku list the app queried, appended in call order.
     */
    public final List<String> queriedSkus = new ArrayList<>();
    /**
     * Returned as is by getPurchases, so purchases that a test adds after install are seen by the
     * next query.
     */
    public final List<Purchase> owned = new ArrayList<>();
    public final List<String> consumed = new ArrayList<>();
    private final Application app;

    private TestStore(Application app) {
        this.app = app;
        // Registers this object under DESCRIPTOR, so a local interface lookup on the bound binder
        // returns the store itself rather than a proxy.
        attachInterface(this, DESCRIPTOR);
    }

    /** Installs the store's billing service so that the app's billing setup binds to it. */
    public static TestStore install(Application app) {
        TestStore store = new TestStore(app);
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        ResolveInfo info = new ResolveInfo();
        info.serviceInfo = new ServiceInfo();
        info.serviceInfo.packageName = "com.android.vending";
        info.serviceInfo.name = "com.android.vending.billing.InAppBillingService";
        // Both steps are needed: the resolve info lets the bind intent resolve to the Play Store
        // package, and the component-to-binder mapping decides what bindService hands back.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(bind, info);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name), store);
        return store;
    }

    public static Purchase purchase(int state) throws Exception {
        // The test picks purchaseState, while the product and the token stay fixed.
        return new Purchase("{\"productId\":\"2500\",\"purchaseState\":" + state + ",\"purchaseToken\":\"token-2500\"}");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public List<Purchase> getPurchases(String type) {
        return owned;
    }

    @Override
    public List<SkuDetails> getSkuDetails(String type, List<String> skus) {
        queriedSkus.addAll(skus);
        List<SkuDetails> details = new ArrayList<>();
        try {
            // Returns one entry for product 2500 whatever skus were asked for, with the requested
            // type echoed and the app's own package name.
            details.add(new SkuDetails("{\"productId\":\"2500\",\"type\":\"" + type + "\",\"packageName\":\"" + app.getPackageName() + "\"}"));
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
        return details;
    }

    @Override
    public List<ProductInfo> getProductDetails(List<String> productIds) {
        return new ArrayList<>();
    }

    @Override
    public Bundle getBuyIntent(int apiVersion, String productId, String type, Bundle extras) {
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", 0);
        // FLAG_IMMUTABLE is set because recent Android versions refuse to create a PendingIntent
        // without a mutability flag.
        answer.putParcelable("BUY_INTENT", PendingIntent.getActivity(app, 0, new Intent("store.BUY"), PendingIntent.FLAG_IMMUTABLE));
        return answer;
    }

    @Override
    public int consume(String purchaseToken) {
        // Tokens are kept in order, duplicates included, so a test can count consumes.
        consumed.add(purchaseToken);
        return 0;
    }
}
