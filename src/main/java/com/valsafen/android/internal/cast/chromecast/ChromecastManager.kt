package com.valsafen.android.internal.cast.chromecast

import com.valsafen.android.api.Integration

/**
 * A cast integration of a player.
 */
internal interface InternalCastIntegration : Integration {
    fun destroy()
}

/**
 * Keeps the cast integration of a player, if it has one.
 */
internal class ChromecastManager {
    var castIntegration: InternalCastIntegration? = null
}
