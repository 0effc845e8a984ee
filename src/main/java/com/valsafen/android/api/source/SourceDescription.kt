package com.valsafen.android.api.source

/**
 * What a player is asked to play: its sources (the first one is played), side-loaded text tracks, a
 * poster image and source-wide ABR limits.
 */
data class SourceDescription @JvmOverloads constructor(
    val sources: List<TypedSource>,
    val textTracks: List<TextTrackDescription> = emptyList(),
    val poster: String? = null,
    val abr: SourceAbrConfiguration? = null,
) {
    constructor(source: TypedSource) : this(listOf(source))
}

/**
 * ABR limits that hold for one source only.
 */
data class SourceAbrConfiguration(val maxBitrate: Number? = null)
