package com.google.android.gms.oss.licenses.v2

/** R8 name of the loading state: `a` is [LoadingState]. */
internal object u_2 {
    @JvmField val a: ScreenState = LoadingState.INSTANCE
}
