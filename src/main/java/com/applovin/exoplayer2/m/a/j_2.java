package com.applovin.exoplayer2.m.a;

import android.util.Log;

import com.applovin.exoplayer2.a.s0_2;
import com.obraro.livestreetview.explore.worldmap3d.realtime.splash_activity;

import tasks.TaskScheduler;

import messaging.TaskCompletionHolder;

/** Runs one of several deferred actions, chosen by {@code c}, on the object held in {@code d}. */
public final class j_2 implements Runnable {
    public final int c;
    public final Object d;

    public j_2(Object obj, int i) {
        this.c = i;
        this.d = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.c;
        Object obj = this.d;
        // The object must be of the type its case casts to, or run throws ClassCastException.
        switch (i) {
            case 0:
                i_2.a((i_2)obj);
                break;
            case 1:
                TaskScheduler scheduler = (TaskScheduler)obj;
                // Forces a NullPointerException here if the object is null, before the executor is
                // touched.
                scheduler.getClass();
                scheduler.executor.execute(new s0_2(scheduler, 1));
                break;
            case 2:
                ((com.google.android.material.timepicker.c_2)obj).h();
                break;
            case 3:
                TaskCompletionHolder.IntentRequest request = (TaskCompletionHolder.IntentRequest)obj;
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + request.intent.getAction() + " Releasing WakeLock.");
                // trySetResult only completes the task if nothing has completed it already, so a
                // late finish is harmless.
                request.taskCompletionSource.trySetResult(null);
                break;
            // Every code other than 0 to 3 ends up here.
            default:
                splash_activity _this = (splash_activity)obj;
                // 8 is View.GONE and 0 is View.VISIBLE.
                _this.loadingAnimation.setVisibility(8);
                _this.continueButton.setVisibility(0);
                break;
        }
    }
}
