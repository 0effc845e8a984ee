package com.google.android.gms.oss.licenses.v2;

import androidx.navigation3.runtime.NavEntryKt;
import kotlin.jvm.functions.Function1;

public final class ScreenKeyConverter implements Function1<Object, Object> {
    public static final ScreenKeyConverter INSTANCE = new ScreenKeyConverter();

    @Override
    public final Object invoke(Object obj) {
        // Same as NavKeyConverter: the argument goes straight to defaultContentKey.
        return NavEntryKt.defaultContentKey(obj);
    }
}
