package com.valsafen.android.api.cast.chromecast

import com.valsafen.android.api.source.SourceDescription

/**
 * Told when casting starts and stops; each answers the source to go on with.
 */
interface ChromecastConnectionCallback {
    suspend fun onStartAsync(sourceDescription: SourceDescription): SourceDescription

    suspend fun onStopAsync(sourceDescription: SourceDescription): SourceDescription
}
