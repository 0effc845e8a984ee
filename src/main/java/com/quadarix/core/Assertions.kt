package com.quadarix.core

import android.os.Looper

/** Checks of how the SDK is called; a failed check is logged (and throws in developer mode). */
internal object Assertions {
    fun assertCondition(condition: Boolean, message: String): Boolean {
        if (!condition) fail(message)
        return condition
    }

    fun assertUiThread() {
        if (Looper.myLooper() != Looper.getMainLooper() && !MPThreadManager.isOnMainThread()) {
            fail("must be called on the UI thread")
        }
    }

    private fun fail(message: String) {
        MPDebugLog.LogE("Assertions", message)
        if (MPDebugLog.isDeveloperMode()) throw IllegalStateException(message)
    }
}
