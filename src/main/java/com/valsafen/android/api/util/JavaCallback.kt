package com.valsafen.android.api.util

/**
 * Completion callback for Java implementers of the SDK's suspending hooks.
 */
interface JavaCallback<in T> {
    fun onSuccess(value: T)

    fun onError(exception: Throwable)
}
