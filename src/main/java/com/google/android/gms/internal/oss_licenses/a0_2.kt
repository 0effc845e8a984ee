package com.google.android.gms.internal.oss_licenses

import kotlin.coroutines.CoroutineContext

/** Key of [c0_2] in a coroutine context. */
class a0_2 : CoroutineContext.Key<c0_2>
