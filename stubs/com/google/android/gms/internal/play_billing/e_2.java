// Stand-in for the Play Billing library's immutable list.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.Collection;

public class e_2<E> extends AbstractList<E> {
    public static final c_2 d = new c_2();
    private final Object[] items;

    e_2(Object[] items) {
        this.items = items;
    }

    public static <E> e_2<E> o(Collection<? extends E> items) {
        return new e_2<>(items.toArray());
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
