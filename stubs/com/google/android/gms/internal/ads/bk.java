// Stand-in for the Google Mobile Ads SDK's flag: a value with its default (obfuscated names as the app calls them).
package com.google.android.gms.internal.ads;

public final class bk {
    private final Object value;

    public bk(Object value) {
        this.value = value;
    }

    public Object d() {
        return value;
    }
}
