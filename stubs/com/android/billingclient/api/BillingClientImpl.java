// Stand-in for the Play Billing library's client. It has no store of its own: the store is the
// Play Store's billing service, which the app binds to (billing.PlayStoreConnection); on a device
// without one the app's setup ends in SERVICE_UNAVAILABLE and nothing is ever bought.
package com.android.billingclient.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import billing.PlayStore;
import purchases.PurchasesReceiver;
import purchases.Results;
import state.StateFlowHolder;

public class BillingClientImpl {
    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final StateFlowHolder reporter = new StateFlowHolder();
    public final String libraryVersion = "6.0.1";
    public final BroadcastManager broadcastManager;
    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int connectionState;
    public ServiceConnection serviceConnection;
    public PlayStore store;
    public boolean productDetailsSupported, featureSupported, subscriptionsSupported, extraParamsSupported,
            multiItemSupported, offerTokenSupported, packageNameSupported, pendingPurchasesEnabled,
            alternativeBillingEnabled;

    public BillingClientImpl(Context context, PurchasesUpdatedListener purchasesListener) {
        this.context = context.getApplicationContext();
        broadcastManager = new BroadcastManager(new PurchasesReceiver(purchasesListener));
        IntentFilter filter = new IntentFilter(PurchasesReceiver.ACTION);
        if (Build.VERSION.SDK_INT >= 33) {
            this.context.registerReceiver(broadcastManager.receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            this.context.registerReceiver(broadcastManager.receiver, filter);
        }
    }

    public boolean isReady() {
        return connectionState == 2 && store != null;
    }

    /** Called by the service connection once the Play Store's billing service answers. */
    public void connected(PlayStore store) {
        this.store = store;
        connectionState = 2;
        productDetailsSupported = featureSupported = subscriptionsSupported = extraParamsSupported = true;
        multiItemSupported = offerTokenSupported = packageNameSupported = true;
    }

    /**
     * Runs the store call at once on the calling thread and returns its finished future; results
     * reach the listeners through {@link #handler}. The timeout callback is for a call that does
     * not finish, which a call run to its end cannot be.
     */
    public Future runAsync(Callable call, long timeoutMillis, Runnable onTimeout, Handler resultHandler) {
        FutureTask task = new FutureTask(call);
        task.run();
        return task;
    }

    public BillingResult getConnectionResult() {
        return isReady() ? Results.create(6, "Internal error.") : Results.CLIENT_NOT_READY;
    }

    /** Hands a purchase-flow failure to the purchases listener, as the store's answer would be. */
    public void deliverResult(final BillingResult result) {
        final PurchasesUpdatedListener listener = ((PurchasesReceiver) broadcastManager.receiver).listener;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onPurchasesUpdated(result, null);
            }
        });
    }

    /** Holds the receiver of the store's purchase broadcasts. */
    public static final class BroadcastManager {
        public final BroadcastReceiver receiver;

        public BroadcastManager(BroadcastReceiver receiver) {
            this.receiver = receiver;
        }
    }
}
