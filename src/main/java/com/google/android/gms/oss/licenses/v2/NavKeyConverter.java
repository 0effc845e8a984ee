package com.google.android.gms.oss.licenses.v2;

import androidx.navigation3.runtime.NavEntryKt;

public final class NavKeyConverter implements a70.l_2 {
    public static final NavKeyConverter INSTANCE = new NavKeyConverter();

    @Override
    public final Object invoke(Object obj) {
        // Same as ScreenKeyConverter: the argument is handed to defaultContentKey unchanged.
        return NavEntryKt.defaultContentKey(obj);
    }
}
