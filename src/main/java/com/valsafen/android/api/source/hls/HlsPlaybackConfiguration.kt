package com.valsafen.android.api.source.hls

/**
 * HLS-specific playback settings of a source.
 */
data class HlsPlaybackConfiguration(val useChunklessPreparation: Boolean = true)
