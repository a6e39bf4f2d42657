// Stand-in for the Play Billing library's empty immutable list.
package com.google.android.gms.internal.play_billing;

public final class i_2<E> extends e_2<E> {
    public static final i_2 g = new i_2(new Object[0]);

    private i_2(Object[] items) {
        super(items);
    }
}
