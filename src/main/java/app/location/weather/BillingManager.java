package app.location.weather;

import a3.f0_2;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashSet;

import app.billing.adapter.CallbackAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import z6.x0_2;

public final class BillingManager {

  public final Activity activity;
  public static final ArrayList<String> productIds = new ArrayList<>();
  public static final ArrayList<String> purchasedIds = new ArrayList<>();
  public static a3.c_2 billingClient;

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
    productBuilder.a = "2500";
    productBuilder.b = "inapp";
    productList.add(new a3.h_2.b_2(productBuilder));
    a3.h_2.a_2 paramsBuilder = new a3.h_2.a_2();
    if (productList.isEmpty()) {
      throw new IllegalArgumentException("Product list cannot be empty.");
    }
    HashSet productTypes = new HashSet<>();
    for (a3.h_2.b_2 product : (ArrayList<a3.h_2.b_2>) productList) {
      if (!"play_pass_subs".equals(product.b)) {
        productTypes.add(product.b);
      }
    }
    if (productTypes.size() > 1) {
      throw new IllegalArgumentException("All products should be of the same product type.");
    }
    paramsBuilder.a = com.google.android.gms.internal.play_billing.e_2.o(productList);
    a3.h_2 params = new a3.h_2(paramsBuilder);
    a3.c_2 client = BillingManager.billingClient;
    Intrinsics.checkNotNull(client);
    CallbackAdapter listener = new CallbackAdapter(callback);
    ArrayList productDetails;
    if (!client.j()) {
      client.i.f(x0_2.g(2, 7, a3.q_2.k));
      productDetails = new ArrayList<>();
    } else if (!client.t) {
      com.google.android.gms.internal.play_billing.p.e("BillingClient",
              "Querying product details is not supported.");
      client.i.f(x0_2.g(20, 7, a3.q_2.p));
      productDetails = new ArrayList<>();
    } else {
      if (client.o(new a3.m_2(client, params, listener, 1), 30000L, new f0_2(client, 0, listener), client.k()) != null) {
        return;
      }
      a3.f result = client.m();
      client.i.f(x0_2.g(25, 7, result));
      productDetails = new ArrayList<>();
    }
    listener.onProductDetails(productDetails);
  }

}
