/*
 * Holds a listener argument and one value, then on invoke calls one of two static helpers with
 * them and the event. Value 0 of c treats the value as an Exception; any other value treats it as
 * a String.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p;

import java.io.Serializable;

public final class t0_2 implements p.a_2 {

    public final int c;
    public final b_2.a_2 d;
    public final Serializable e;

    public t0_2(b_2.a_2 aVar, Serializable serializable, int i) {
        this.c = i;
        this.d = aVar;
        this.e = serializable;
    }

    @Override
    public final void invoke(Object obj) {
        // A value whose type does not match the chosen branch throws ClassCastException here.
        switch (this.c) {
            case 0:
                Exception exception = (Exception) this.e;
                a_2.o(this.d, exception, (b_2) obj);
                return;
            default:
                String str = (String) this.e;
                a_2.c(this.d, str, (b_2) obj);
                return;
        }
    }
}
