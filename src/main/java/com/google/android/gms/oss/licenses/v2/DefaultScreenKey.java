package com.google.android.gms.oss.licenses.v2;

/**
 * Single shared key. With no equals override, identity decides equality.
 */
public final class DefaultScreenKey implements n8.q_2 {
    public static final DefaultScreenKey INSTANCE = new DefaultScreenKey();

    private DefaultScreenKey() {
    }
}
