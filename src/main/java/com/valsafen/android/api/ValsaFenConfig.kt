package com.valsafen.android.api

import com.valsafen.android.api.pip.PipConfiguration
import com.valsafen.android.api.player.NetworkConfiguration
import com.valsafen.android.api.theolive.THEOLiveConfig

/**
 * Settings a player is built with, among them the licence that allows it to play.
 */
interface ValsaFenConfig {
    val isMultiSession: Boolean
    var license: String?
    var licenseUrl: String?

    fun getPip(): PipConfiguration?

    fun getNetwork(): NetworkConfiguration?

    fun getTheoLive(): THEOLiveConfig?

    fun isAutoIntegrations(): Boolean

    fun isTunnelingEnabled(): Boolean

    fun useSystemCaptionStyle(): Boolean
}
