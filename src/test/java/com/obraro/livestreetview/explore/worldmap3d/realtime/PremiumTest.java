/*
 * Checks the premium screen against the billing layer, with and without TestStore installed.
 * storeOwning installs TestStore with the given owned purchases and opens the splash, so billing
 * is set up before any premium screen opens. Ownership is then read from the static
 * AdManager.IS_PREMIUM flag. Buying goes through ProxyBillingActivity, whose result is delivered
 * by hand; a purchase can also be broadcast straight to the registered PurchasesReceiver. The
 * static BillingManager fields pendingCallback, productIds and purchasedIds are shared across
 * screens and are read or set directly.
 */
package com.obraro.livestreetview.explore.worldmap3d.realtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.AppTestCase;
import app.TestStore;
import app.billing.adapter.CallbackAdapter;
import app.handlers.PremiumResultHandler;
import app.location.weather.BillingManager;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.obraro.livestreetview.explore.worldmap3D.realtime.R;
import com.telsavik.smartads.AdManager;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import purchases.ProductInfo;
import purchases.PurchasesReceiver;

public class PremiumTest extends AppTestCase {

    @Test
    public void buyWithoutAStoreBuysNothingAndStays() {
        // Opening the splash first sets billing up with no store installed.
        open(splash_activity.class);
        premium_activity premium = open(premium_activity.class);
        for (int id : new int[]{R.id.premiumactivity_button_buypremium, R.id.premium_50off, R.id.premium1, R.id.premium2,
                R.id.premium3, R.id.premium4, R.id.premium5, R.id.premium6}) {
            // The callback is cleared before each click, so the instanceof check proves that this
            // button set it.
            BillingManager.pendingCallback = null;
            click(premium, id);
            assertTrue(BillingManager.pendingCallback instanceof PremiumResultHandler);
        }
        assertFalse(AdManager.IS_PREMIUM);
        // With no store the screen stays open and starts nothing.
        assertFalse(premium.isFinishing());
        assertNull(shadowOf(premium).getNextStartedActivity());
    }

    @Test
    public void everyPlanRowQueriesProduct2500FromTheStore() {
        // A store with no owned purchases. Each of the eight buttons is checked one at a time,
        // with the query list cleared first, and asks the store for product id "2500" alone.
        TestStore store = storeOwning();
        premium_activity premium = open(premium_activity.class);
        for (int id : new int[]{R.id.premiumactivity_button_buypremium, R.id.premium_50off, R.id.premium1, R.id.premium2,
                R.id.premium3, R.id.premium4, R.id.premium5, R.id.premium6}) {
            store.queriedSkus.clear();
            click(premium, id);
            assertEquals(Arrays.asList("2500"), store.queriedSkus);
        }
    }

    @Test
    public void anOwnedPurchaseMakesTheUserPremium() throws Exception {
        // Setup alone, with a purchase built by purchase(1), turns the flag on before the premium
        // screen opens; a later buy click then only shows a toast.
        storeOwning(TestStore.purchase(1));
        assertTrue(AdManager.IS_PREMIUM);

        premium_activity premium = open(premium_activity.class);
        click(premium, R.id.premiumactivity_button_buypremium);
        assertEquals("Already a premium user", lastToast());
    }

    @Test
    public void aPendingPurchaseIsNotOwned() throws Exception {
        // The same setup with purchase(4) leaves the flag false.
        storeOwning(TestStore.purchase(4));
        assertFalse(AdManager.IS_PREMIUM);
    }

    @Test
    public void buyingThroughTheStoreOpensTheDashboard() throws Exception {
        TestStore store = storeOwning();
        assertFalse(AdManager.IS_PREMIUM);
        premium_activity premium = open(premium_activity.class);
        click(premium, R.id.premiumactivity_button_buypremium);

        // The buy click starts the billing proxy activity instead of finishing the purchase
        // itself.
        Intent proxyIntent = shadowOf(premium).getNextStartedActivity();
        assertEquals(ProxyBillingActivity.class.getName(), proxyIntent.getComponent().getClassName());
        // The proxy is built and given a result as the store would send it: response code 0 and
        // one purchase data entry made from purchase(1), delivered with request code 100.
        Activity proxy = Robolectric.buildActivity(ProxyBillingActivity.class, proxyIntent).setup().get();
        Intent answer = new Intent().putExtra("RESPONSE_CODE", 0).putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST",
                new ArrayList<>(Arrays.asList(TestStore.purchase(1).c.toString())));
        shadowOf(proxy).callOnActivityResult(100, Activity.RESULT_OK, answer);
        // idle(0) runs the callbacks posted by the proxy result before the effects are checked.
        idle(0);

        assertTrue(AdManager.IS_PREMIUM);
        // The bought purchase is consumed by its token, the user turns premium, and the premium
        // screen starts the main screen and finishes.
        assertEquals(Arrays.asList("token-2500"), store.consumed);
        assertEquals(MainActivity.class.getName(), shadowOf(premium).getNextStartedActivity().getComponent().getClassName());
        assertTrue(premium.isFinishing());
    }

    @Test
    public void aPendingPurchaseBroughtByTheStoreKeepsTheUserUnpaid() throws Exception {
        open(splash_activity.class);
        premium_activity premium = open(premium_activity.class);
        // The callback is installed by hand, and the broadcast goes straight to the receiver held
        // by the billing client's broadcast manager, so no store or proxy is involved.
        BillingManager.pendingCallback = new PremiumResultHandler(premium);
        Intent pending = new Intent(PurchasesReceiver.ACTION).putExtra("RESPONSE_CODE", 0).putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST",
                new ArrayList<>(Arrays.asList(TestStore.purchase(4).c.toString())));
        ((PurchasesReceiver) BillingManager.billingClient.broadcastManager.receiver).onReceive(app, pending);
        // With purchase(4) in the data list the flag stays false and the screen stays open.
        assertFalse(AdManager.IS_PREMIUM);
        assertFalse(premium.isFinishing());
    }

    @Test
    public void continueWithAdsAndCloseFinishThroughTheInterstitial() {
        premium_activity premium = open(premium_activity.class);
        // Continue with ads finishes the screen without starting another.
        click(premium, R.id.premiumactivity_button_continuewithads);
        assertTrue(premium.isFinishing());
        assertNull(shadowOf(premium).getNextStartedActivity());

        // returnToMain is a static flag read when the screen closes. When it is set, close starts
        // the main screen and clears the flag, so it does not carry into the next open.
        premium_activity.returnToMain = true;
        premium = open(premium_activity.class);
        click(premium, R.id.premiumactivity_button_close);
        assertTrue(premium.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(premium).getNextStartedActivity().getComponent().getClassName());
        assertFalse(premium_activity.returnToMain);
    }

    @Test
    public void privacyTextOpensThePolicyLink() {
        premium_activity premium = open(premium_activity.class);
        click(premium, R.id.privacytextpro);
        Intent view = shadowOf(premium).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse(premium.getString(R.string.privacy_policy_link)), view.getData());
    }

    /**
     * An empty product list reports the string "0" through the callback.
     */
    @Test
    public void productListGivesTwoPricesAndATitlePerProductOrZeroWhenEmpty() {
        final ArrayList<Object> heard = new ArrayList<>();
        Function1<Object, Unit> callback = new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object value) {
                heard.add(value);
                return Unit.INSTANCE;
            }
        };
        new CallbackAdapter(callback).onProductDetails(new ArrayList());
        assertEquals(Arrays.asList("0"), heard);

        // Two products with two price phases each. productIds gets every formatted price in
        // product order, and purchasedIds gets the titles. heard stays at one entry, so the
        // non-empty list does not invoke the callback.
        ArrayList products = new ArrayList(Arrays.asList(product("Lifetime", "$5", "$2"), product("Year", "$9", "$4")));
        new CallbackAdapter(callback).onProductDetails(products);
        assertEquals(Arrays.asList("$5", "$2", "$9", "$4"), BillingManager.productIds);
        assertEquals(Arrays.asList("Lifetime", "Year"), BillingManager.purchasedIds);
        assertEquals(1, heard.size());
    }

    /** Puts a store owning these purchases on the device and lets the splash set billing up. */
    private TestStore storeOwning(Purchase... owned) {
        // Owned purchases are added before the splash opens, because idle(0) then lets the
        // splash's billing setup read them.
        TestStore store = TestStore.install(app);
        store.owned.addAll(Arrays.asList(owned));
        open(splash_activity.class);
        idle(0);
        return store;
    }

    /**
     * Builds a product with one offer whose phase list holds one phase per given price, in order.
     */
    private static ProductInfo product(String title, String... prices) {
        ProductInfo product = new ProductInfo();
        product.title = title;
        ProductInfo.Offer offer = new ProductInfo.Offer();
        offer.phases = new ProductInfo.PhaseList();
        offer.phases.items = new ArrayList<>();
        for (String price : prices) {
            ProductInfo.Phase phase = new ProductInfo.Phase();
            phase.formattedPrice = price;
            offer.phases.items.add(phase);
        }
        product.offers = Arrays.asList(offer);
        return product;
    }
}
