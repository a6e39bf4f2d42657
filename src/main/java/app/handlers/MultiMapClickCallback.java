/*
 * One object serves as four kinds of callback, each casting the stored target to its own type. Map
 * clicks hide a marker detail view, execute schedules every stored transport context again,
 * onComplete cancels a scheduled future, and invoke forwards an event to a static helper.
 */
package app.handlers;

import android.view.View;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.l.p;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.obraro.livestreetview.explore.worldmap3d.realtime.gps_navigation_module;
import com.obraro.livestreetview.explore.worldmap3d.realtime.routefinder_module;

import java.util.concurrent.ScheduledFuture;

import scheduling.Rescheduler;
import sync.SyncGuard;
import transport.TransportContext;

/**
 * Callback shared by several call sites; {@link #kind} selects the behaviour.
 */
public final class MultiMapClickCallback
        implements p.a_2, SyncGuard.CriticalSection, OnCompleteListener, GoogleMap.OnMapClickListener {

    /**
     * Only onMapClick reads this.
     */
    public final int kind;
    public final Object target;

    public MultiMapClickCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onMapClick(LatLng latLng) {
        // Value 4 expects target to be a gps_navigation_module, and any other value expects a
        // routefinder_module.
        switch (this.kind) {
            case 4:
                gps_navigation_module navigation = (gps_navigation_module) target;
                navigation.markerDetailLayout.setVisibility(View.GONE);
                return;
            default:
                routefinder_module routeFinder = (routefinder_module) target;
                routeFinder.markerDetail.setVisibility(View.GONE);
                return;
        }
    }

    /**
     * Each context the store returns is scheduled with the same second argument 1; an empty store
     * schedules nothing.
     */
    @Override
    public final Object execute() {
        Rescheduler rescheduler = (Rescheduler) target;
        for (TransportContext context : rescheduler.store.loadContexts()) {
            rescheduler.scheduler.schedule(context, 1);
        }
        return null;
    }

    /**
     * This fires whether the task succeeded or failed, and false lets a run already in progress
     * finish without interruption.
     */
    @Override
    public final void onComplete(Task task) {
        ((ScheduledFuture) target).cancel(false);
    }

    /**
     * The event argument is cast to b_2 and handed, with the target, to a static helper.
     */
    @Override
    public final void invoke(Object o) {
        a_2.h((b_2.a_2) target, (b_2) o);
    }
}
