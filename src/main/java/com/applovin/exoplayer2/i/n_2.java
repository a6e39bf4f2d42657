package com.applovin.exoplayer2.i;

import billing.BillingClient;
import billing.BillingResult;
import billing.BillingResults;
import billing.ConsumeCall;
import billing.ConsumeParams;
import billing.ConsumeTimeout;

import android.app.Dialog;
import android.text.TextUtils;
import android.util.Log;

import listeners.ListenerHolder;

import app.location.weather.BillingManager;
import app.location.weather.WeatherProgressDialog;

import com.android.billingclient.api.Purchase;
import com.applovin.exoplayer2.a0_2;
import com.google.android.gms.internal.play_billing.p;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.obraro.livestreetview.explore.worldmap3d.realtime.live_earth_map_module;
import com.obraro.livestreetview.explore.worldmap3d.realtime.weather2activity;
import com.telsavik.smartads.AdManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import callbacks.ActionCallback;

import maps.GoogleMapWrapper;

import state.StateFlowHolder;

import tasks.TaskCompletionHolder;
import tasks.TaskResultHolder;

import functions.BooleanCallback;

import logging.BillingLogger;

public final class n_2 implements com.applovin.exoplayer2.c.i_2.a_2, ActionCallback, OnCompleteListener, GoogleMapWrapper.Listener, ListenerHolder.Listener {
   public final Object owner;


   @Override
   public final void dismissDialog() {
      Dialog dialog = (WeatherProgressDialog)this.owner;
      int index = weather2activity.DEFAULT_INDEX;
      dialog.dismiss();

   }

   public final void handlePurchases(BillingResult billingResult, List purchases) {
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
            if(purchaseJson.optInt("purchaseState", 1) != 4) {
               purchased = true;
            } else {
               purchased = false;
            }

            boolean unspecified;
            if((purchaseJson.optInt("purchaseState", 1) != 4 ? 1 : 2) == 0) {
               unspecified = true;
            } else {
               unspecified = false;
            }

            if(!purchased && !unspecified) {
               Log.e("BillingClassByRowan", "not premium");
            } else {
               Log.e("BillingClassByRowan", "premium user");
               AdManager.IS_PREMIUM = true;
               String token = purchase.c.optString("token", purchase.c.optString("purchaseToken"));
               if(token == null) {
                  throw new IllegalArgumentException("Purchase token must be set");
               }

               ConsumeParams consumeParams = new ConsumeParams();
               consumeParams.purchaseToken = token;
               BillingClient billingClient = BillingManager.billingClient;
               a0_2 consumeListener = new a0_2(6);
               StateFlowHolder logger;
               BillingResult result;
               if(!billingClient.isReady()) {
                  result = BillingResults.SERVICE_DISCONNECTED;
                  logger = billingClient.logger;
                  BillingLogger disconnectedEntry = BillingLogger.create(2, 3, result);
                  logger.log(disconnectedEntry);
                  a0_2.c(result);
               } else if(TextUtils.isEmpty(consumeParams.purchaseToken)) {
                  p.e("BillingClient", "Please provide a valid purchase token.");
                  result = BillingResults.INVALID_PURCHASE_TOKEN;
                  logger = billingClient.logger;
                  BillingLogger invalidTokenEntry = BillingLogger.create(26, 3, result);
                  logger.log(invalidTokenEntry);
                  a0_2.c(result);
               } else if(!billingClient.featureSupported) {
                  result = BillingResults.FEATURE_NOT_SUPPORTED;
                  logger = billingClient.logger;
                  BillingLogger unsupportedEntry = BillingLogger.create(27, 3, result);
                  logger.log(unsupportedEntry);
                  a0_2.c(result);
               } else if(billingClient.executeAsync(new ConsumeCall(billingClient, consumeParams, consumeListener), 30000L, new ConsumeTimeout(billingClient, 0, consumeListener), billingClient.getHandler()) == null) {
                  result = billingClient.getConnectionResult();
                  logger = billingClient.logger;
                  BillingLogger failedEntry = BillingLogger.create(25, 3, result);
                  logger.log(failedEntry);
                  a0_2.c(result);
               }

               BooleanCallback callback = BillingManager.pendingCallback;
               if(callback != null) {
                  callback.invoke(Boolean.TRUE);
                  return;
               }

               return;
            }
         }
      }

      BooleanCallback callback = BillingManager.pendingCallback;
      if(callback != null) {
         callback.invoke(false);
      }

   }

   @Override
   public final void hideView() {
      ((live_earth_map_module)this.owner).markerDetailLayout.setVisibility(8);
   }

   @Override
   public final void onComplete(Task task) {
      int count = TaskResultHolder.count;
      ((TaskCompletionHolder.PendingResult)this.owner).source.trySetResult((Object)null);
   }

   public n_2(Object owner) {
      this.owner = owner;
   }

   @Override
   public final void releaseOutputBuffer(com.applovin.exoplayer2.c.i_2 buffer) {
      ((d_2)this.owner).a((k_2)buffer);
   }
}
