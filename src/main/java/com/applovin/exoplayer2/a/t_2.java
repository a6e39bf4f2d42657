/*
 * Holds a listener argument and two values, then on invoke passes them with the event to one of
 * two static helpers. Value 0 of c casts them to v_2 and h_2; any other value casts them to j_2
 * and m_2.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.c.h_2;
import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.h.m_2;
import com.applovin.exoplayer2.l.p;

public final class t_2 implements p.a_2 {
    public final int c;
    public final b_2.a_2 d;
    public final Object e;
    public final Object f;

    public t_2(b_2.a_2 aVar, Object obj, Object obj2, int i) {
        this.c = i;
        this.d = aVar;
        this.e = obj;
        this.f = obj2;
    }

    @Override
    public final void invoke(Object obj) {
        // The two stored values must match the types of the chosen branch, or the casts throw
        // ClassCastException.
        switch (this.c) {
            case 0:
                a_2.l(this.d, (com.applovin.exoplayer2.v_2) this.e, (h_2) this.f, (b_2) obj);
                return;
            default:
                a_2.L(this.d, (j_2) this.e, (m_2) this.f, (b_2) obj);
                return;

        }
    }
}
