package com.google.android.gms.internal.oss_licenses

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/** Stands for the licences library's background dispatcher (`a`): the loads run off the main thread. */
object r3_2 {
    @JvmStatic
    fun a(): CoroutineContext = Dispatchers.IO
}
