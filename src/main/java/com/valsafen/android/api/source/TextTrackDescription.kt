package com.valsafen.android.api.source

import com.valsafen.android.api.player.track.texttrack.TextTrackKind
import com.valsafen.android.api.player.track.texttrack.TextTrackType

/**
 * A side-loaded text track file of a source.
 */
data class TextTrackDescription @JvmOverloads constructor(
    val src: String,
    val srclang: String? = null,
    val label: String? = null,
    val kind: TextTrackKind? = TextTrackKind.SUBTITLES,
    val format: TextTrackType = TextTrackType.NONE,
    val isDefault: Boolean = false,
)
