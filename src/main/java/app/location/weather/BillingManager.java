/*
 * Requests the details of one in-app product from the shared billing client and passes the outcome
 * to a Kotlin callback through a CallbackAdapter. The static billingClient must be assigned before
 * any query, because queryProductDetails throws while it is null. When the client can start the
 * request, the answer comes later on the client's handler. When the client is not ready, lacks
 * product-detail support or cannot start the task, the failure is reported and the callback gets
 * an empty list at once.
 */
package app.location.weather;

import a3.f0_2;

import android.app.Activity;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResult;

import java.util.ArrayList;
import java.util.HashSet;

import app.billing.adapter.CallbackAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import billinglog.BillingLogger;
import purchases.Results;

public final class BillingManager {

  public final Activity activity;
  public static final ArrayList<String> productIds = new ArrayList<>();
  public static final ArrayList<String> purchasedIds = new ArrayList<>();
  /**
   * Shared by every caller, including BillingSetupListener. It stays null until set elsewhere, and
   * both query paths throw while it is null.
   */
  public static BillingClientImpl billingClient;

  public static Function1<? super Boolean, Unit> pendingCallback;

  // Constructor
  public BillingManager(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    this.activity = activity;
  }

  // Queries the details of the in-app product and hands the result to the callback
  public static final void queryProductDetails(BillingManager billingManager, Function1 callback) {
    ArrayList productList = new ArrayList<>();
    a3.h_2.b_2.a_2 productBuilder = new a3.h_2.b_2.a_2();
    // The list always holds this one product with a fixed id and type, so the empty-list and
    // mixed-type checks below always pass. They only matter if more products are added.
    productBuilder.a = "2500";
    productBuilder.b = "inapp";
    productList.add(new a3.h_2.b_2(productBuilder));
    a3.h_2.a_2 paramsBuilder = new a3.h_2.a_2();
    if (productList.isEmpty()) {
      throw new IllegalArgumentException("Product list cannot be empty.");
    }
    HashSet productTypes = new HashSet<>();
    for (a3.h_2.b_2 product : (ArrayList<a3.h_2.b_2>) productList) {
      // Products of type play_pass_subs are left out of the type set, so they may sit beside one
      // other type without tripping the same-type check.
      if (!"play_pass_subs".equals(product.b)) {
        productTypes.add(product.b);
      }
    }
    if (productTypes.size() > 1) {
      throw new IllegalArgumentException("All products should be of the same product type.");
    }
    paramsBuilder.a = com.google.android.gms.internal.play_billing.e_2.o(productList);
    a3.h_2 params = new a3.h_2(paramsBuilder);
    BillingClientImpl client = BillingManager.billingClient;
    Intrinsics.checkNotNull(client);
    CallbackAdapter listener = new CallbackAdapter(callback);
    ArrayList productDetails;
    if (!client.isReady()) {
      client.reporter.report(BillingLogger.entry(2, 7, Results.CLIENT_NOT_READY));
      productDetails = new ArrayList<>();
    } else if (!client.productDetailsSupported) {
      com.google.android.gms.internal.play_billing.p.e("BillingClient",
              "Querying product details is not supported.");
      client.reporter.report(BillingLogger.entry(20, 7, Results.FEATURE_NOT_SUPPORTED));
      productDetails = new ArrayList<>();
    } else {
      // A non-null return means the task was queued with a 30000 ms timeout and the listener will
      // be answered later, so this method must not deliver a result of its own.
      if (client.runAsync(new a3.m_2(client, params, listener, 1), 30000L, new f0_2(client, 0, listener), client.handler) != null) {
        return;
      }
      BillingResult result = client.getConnectionResult();
      client.reporter.report(BillingLogger.entry(25, 7, result));
      productDetails = new ArrayList<>();
    }
    // Every failure branch above ends here, so in those cases the callback is called once with an
    // empty list.
    listener.onProductDetails(productDetails);
  }

}
