package com.google.android.gms.oss.licenses.v2;

import kotlin.jvm.functions.Function1;

public final class NavKeyConverter implements Function1<Object, Object> {
    public static final NavKeyConverter INSTANCE = new NavKeyConverter();

    @Override
    public final Object invoke(Object obj) {
        // Same as ScreenKeyConverter: the argument is handed to n8.p.a unchanged.
        return n8.p.a(obj);
    }
}
