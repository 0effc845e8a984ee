package com.quadarix.core

import android.util.Log

/**
 * The SDK's log: messages go to logcat under the SDK's general tag. Developer mode makes misuse throw;
 * render-all mode renders every location that has a display rule, whatever the zoom.
 */
object MPDebugLog {
    @JvmField
    var sGeneralTag: String = "QuadaRix: "

    private var developerMode = false
    private var renderAll = false

    @JvmStatic
    fun isDeveloperMode(): Boolean = developerMode

    @JvmStatic
    fun setDeveloperMode(enabled: Boolean) {
        developerMode = enabled
    }

    @JvmStatic
    fun isRenderAll(): Boolean = renderAll

    @JvmStatic
    fun setRenderAll(enabled: Boolean) {
        renderAll = enabled
    }

    @JvmStatic
    fun LogD(tag: String?, message: String?) {
        Log.d(sGeneralTag + tag, message ?: "")
    }

    @JvmStatic
    fun LogI(tag: String?, message: String?) {
        Log.i(sGeneralTag + tag, message ?: "")
    }

    @JvmStatic
    fun LogW(tag: String?, message: String?) {
        Log.w(sGeneralTag + tag, message ?: "")
    }

    @JvmStatic
    fun LogE(tag: String?, message: String?) {
        Log.e(sGeneralTag + tag, message ?: "")
    }
}
