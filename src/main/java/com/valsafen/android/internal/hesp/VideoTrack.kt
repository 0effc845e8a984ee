/*
 * Holds a serializable video switching set whose JSON "tracks" array becomes its qualities and
 * implements Track.
 */
package com.valsafen.android.internal.hesp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class VideoTrack(
    val id: String,
    override val label: String? = null,
    @SerialName("tracks")
    override val qualities: List<VideoQuality>,
    override val baseUrl: String? = null,
    val protection: SwitchingSetProtection? = null,
    val captions: List<Caption>? = null,
    override val continuationPattern: String,
    override val initializationPattern: String
) : Track {

    /**
     * Excluded from serialization, so it is unset after decoding and must be assigned before it is
     * read, or Kotlin throws UninitializedPropertyAccessException.
     */
    @Transient
    override lateinit var parent: Presentation

}
