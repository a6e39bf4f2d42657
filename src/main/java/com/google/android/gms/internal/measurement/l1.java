/*
 * A z1_2 task whose a() takes client i from the held g2_2, passes it to l_2.h, then calls
 * endAdUnitExposure with the stored ad unit id and inherited field d.
 */
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

import s4.l_2;

public final class l1 extends z1_2 {
    public final g2_2 h;
    public final String g;

    public l1(g2_2 adSession, String adUnitId) {
        super(adSession, true);
        this.h = adSession;
        this.g = adUnitId;
    }

    @Override
    public final void a() throws RemoteException {
        t0_2 client = this.h.i;
        l_2.h(client);
        client.endAdUnitExposure(g, this.d);
    }
}
