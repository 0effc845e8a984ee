/*
 * Builds a coroutine dispatcher from the executor that x3_2.a() creates at the given priority. If
 * that throws IllegalArgumentException for INTERACTIVE, it retries once at HIGH_SPEED.
 */
@file:JvmName("s3_2")

package com.google.android.gms.internal.oss_licenses

import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

fun a(
    threadCount: Int,
    threadPriority: y3_2
): ExecutorCoroutineDispatcher {
    return try {
        x3_2.a()
            .a(Int.MAX_VALUE, threadPriority)
            .asCoroutineDispatcher()
    } catch (e: IllegalArgumentException) {
        // If the pool can't be created with INTERACTIVE priority, fall back to HIGH_SPEED.
        if (threadPriority == y3_2.INTERACTIVE) {
            x3_2.a()
                .a(Int.MAX_VALUE, y3_2.HIGH_SPEED)
                .asCoroutineDispatcher()
        } else {
            // Other priorities get no retry, so the caller sees the original exception.
            throw e
        }
    }
}
