package com.valsafen.android.internal.hesp

import com.valsafen.android.api.hesp.HespApi

import org.json.JSONObject

/**
 * HespApi that ignores listeners and goLive calls, always reports not live and has no manifest.
 */
class NoOpHespApi : HespApi {
    override fun addEventListener(eventListener: HespApi.EventListener) {
    }

    override fun removeEventListener(eventListener: HespApi.EventListener) {
    }

    override fun goLive() {
    }

    override fun isLive(): Boolean = false

    override fun getManifest(): JSONObject? {
        return null
    }
}
