@file:JvmName("u2_2")

package com.google.android.gms.internal.oss_licenses

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

/** Adds a [c0_2] with a new, empty [v_2] to the given context. */
fun a(context: CoroutineDispatcher): CoroutineContext {
    // Initializes d0_2 before the element is created.
    val contextId = a
    // Each call adds a fresh element with an empty v_2. Both share the key c, so this replaces any
    // earlier c0_2.
    return context.plus(
        c0_2(
            v_2(),
            false,
            false
        )
    )
}
