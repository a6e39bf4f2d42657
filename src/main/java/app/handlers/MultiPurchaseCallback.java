/*
 * One owner object, cast in each method, backs several listeners: a Volley error closes a progress
 * dialog, camera moves hide a marker detail, task completion settles a pending result, and
 * released buffers go to the owner. Purchase updates look for a premium purchase, set the premium
 * flag, try to consume it on the shared billing client and tell the pending callback true, or
 * false when none is found.
 */
package app.handlers;

import billing.ConsumeCall;
import billing.ConsumeTimeout;

import android.app.Dialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import app.location.weather.BillingManager;
import app.location.weather.PurchaseConsumeListener;
import app.location.weather.WeatherProgressDialog;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.applovin.exoplayer2.i.d_2;
import com.applovin.exoplayer2.i.k_2;
import com.google.android.gms.internal.play_billing.p;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.obraro.livestreetview.explore.worldmap3d.realtime.live_earth_map_module;
import com.telsavik.smartads.AdManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import state.StateFlowHolder;

import tasks.TaskCompletionHolder;
import tasks.TaskResultHolder;

import billinglog.BillingLogger;

import kotlin.jvm.functions.Function1;

import purchases.Results;

public final class MultiPurchaseCallback implements com.applovin.exoplayer2.c.i_2.a_2, PurchasesUpdatedListener, OnCompleteListener, GoogleMap.OnCameraMoveListener, Response.ErrorListener {
   /**
    * Each method casts this to the type it needs, so an owner of another type throws
    * ClassCastException.
    */
   public final Object owner;


   @Override
   public final void onErrorResponse(VolleyError error) {
      // The error is not inspected; any Volley failure just closes the dialog.
      Dialog dialog = (WeatherProgressDialog)this.owner;
      dialog.dismiss();

   }

   /**
    * The billing result argument is never read; only the purchases list decides what the pending
    * callback receives.
    */
   public final void onPurchasesUpdated(BillingResult billingResult, List purchases) {
      BillingManager manager = (BillingManager)this.owner;
      ArrayList<String> productIds = BillingManager.productIds;
      Log.e("BillingClassByRowan", "called");
      Log.e("BillingClassByRowan", "list = " + purchases);
      if(purchases != null) {
         Iterator iterator = purchases.iterator();

         while(iterator.hasNext()) {
            Purchase purchase = (Purchase)iterator.next();
            JSONObject purchaseJson = purchase.c;
            // a raw purchaseState of 4 maps to state 2, every other value to state 1
            boolean purchased;
            // A missing purchaseState defaults to 1, so only an explicit 4 makes purchased false;
            // for example, 1 or 0 both count as premium.
            if(purchaseJson.optInt("purchaseState", 1) != 4) {
               purchased = true;
            } else {
               purchased = false;
            }

            boolean unspecified;
            // The mapped value is always 1 or 2, never 0, so unspecified is always false and
            // purchased alone picks the branch below.
            if((purchaseJson.optInt("purchaseState", 1) != 4 ? 1 : 2) == 0) {
               unspecified = true;
            } else {
               unspecified = false;
            }

            if(!purchased && !unspecified) {
               Log.e("BillingClassByRowan", "not premium");
            } else {
               Log.e("BillingClassByRowan", "premium user");
               // The flag is set before consuming, so it stays true whatever the consume attempt
               // below returns.
               AdManager.IS_PREMIUM = true;
               // The token key is read first, with the value of the purchaseToken key as its
               // fallback.
               String token = purchase.c.optString("token", purchase.c.optString("purchaseToken"));
               if(token == null) {
                  throw new IllegalArgumentException("Purchase token must be set");
               }

               ConsumeParams consumeParams = new ConsumeParams();
               consumeParams.purchaseToken = token;
               BillingClientImpl billingClient = BillingManager.billingClient;
               PurchaseConsumeListener consumeListener = new PurchaseConsumeListener();
               StateFlowHolder logger;
               BillingResult result;
               // At most one of these branches runs; each reports an entry with its own code (2,
               // 26, 27 or 25) and logs the result, while a non-null runAsync return reports
               // nothing here.
               if(!billingClient.isReady()) {
                  result = Results.CLIENT_NOT_READY;
                  logger = billingClient.reporter;
                  BillingLogger disconnectedEntry = BillingLogger.entry(2, 3, result);
                  logger.report(disconnectedEntry);
                  PurchaseConsumeListener.logResponse(result);
               } else if(TextUtils.isEmpty(consumeParams.purchaseToken)) {
                  p.e("BillingClient", "Please provide a valid purchase token.");
                  result = Results.INVALID_PURCHASE_TOKEN;
                  logger = billingClient.reporter;
                  BillingLogger invalidTokenEntry = BillingLogger.entry(26, 3, result);
                  logger.report(invalidTokenEntry);
                  PurchaseConsumeListener.logResponse(result);
               } else if(!billingClient.featureSupported) {
                  result = Results.FEATURE_NOT_SUPPORTED;
                  logger = billingClient.reporter;
                  BillingLogger unsupportedEntry = BillingLogger.entry(27, 3, result);
                  logger.report(unsupportedEntry);
                  PurchaseConsumeListener.logResponse(result);
               } else if(billingClient.runAsync(new ConsumeCall(billingClient, consumeParams, consumeListener), 30000L, new ConsumeTimeout(billingClient, 0, consumeListener), billingClient.handler) == null) {
                  result = billingClient.getConnectionResult();
                  logger = billingClient.reporter;
                  BillingLogger failedEntry = BillingLogger.entry(25, 3, result);
                  logger.report(failedEntry);
                  PurchaseConsumeListener.logResponse(result);
               }

               // The first premium purchase ends the method, so later purchases in the list are
               // never examined or consumed.
               Function1 callback = BillingManager.pendingCallback;
               if(callback != null) {
                  callback.invoke(Boolean.TRUE);
                  return;
               }

               return;
            }
         }
      }

      // Reached for a null list or when no purchase counted as premium; false is autoboxed for the
      // callback.
      Function1 callback = BillingManager.pendingCallback;
      if(callback != null) {
         callback.invoke(false);
      }

   }

   @Override
   public final void onCameraMove() {
      ((live_earth_map_module)this.owner).markerDetailLayout.setVisibility(View.GONE);
   }

   /**
    * The task's outcome is ignored: success and failure both try to set a null result, and
    * trySetResult returns false rather than throwing if the source is already complete.
    */
   @Override
   public final void onComplete(Task task) {
      int count = TaskResultHolder.count;
      ((TaskCompletionHolder.PendingResult)this.owner).source.trySetResult((Object)null);
   }

   public MultiPurchaseCallback(Object owner) {
      this.owner = owner;
   }

   /**
    * The buffer is cast to k_2 before it goes to the owner; a buffer of another type throws
    * ClassCastException.
    */
   @Override
   public final void releaseOutputBuffer(com.applovin.exoplayer2.c.i_2 buffer) {
      ((d_2)this.owner).a((k_2)buffer);
   }
}
