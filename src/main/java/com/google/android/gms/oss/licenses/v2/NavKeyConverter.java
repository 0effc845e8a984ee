package com.google.android.gms.oss.licenses.v2;

import androidx.navigation3.runtime.NavEntryKt;
import kotlin.jvm.functions.Function1;

public final class NavKeyConverter implements Function1<Object, Object> {
    public static final NavKeyConverter INSTANCE = new NavKeyConverter();

    @Override
    public final Object invoke(Object obj) {
        // Same as ScreenKeyConverter: the argument is handed to defaultContentKey unchanged.
        return NavEntryKt.defaultContentKey(obj);
    }
}
