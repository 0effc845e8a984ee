package com.valsafen.android.internal.hesp

import android.net.Uri
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlin.time.Duration

/**
 * A quality (one encoding) of a HESP track; its streams are found through the track's URL patterns.
 */
interface Quality {
    val id: String
    val activeSequenceNumber: Long
    val baseUrl: String?
    val segmentDuration: ScaledValue
    val framesPerSecond: Double
    var parent: Track
}

/**
 * A HESP track (switching set) of a presentation, with its qualities and the URL patterns of its
 * initialization and continuation streams.
 */
interface Track {
    val label: String?
    val qualities: List<Quality>
    val baseUrl: String?
    val continuationPattern: String
    val initializationPattern: String
    var parent: Presentation
}

/**
 * An audio track of a presentation.
 */
@Serializable
data class AudioAdaptationSet(
    val id: String,
    override val label: String? = null,
    val language: String? = null,
    val channels: Int? = null,
    @SerialName("tracks")
    override val qualities: List<AudioQuality>,
    override val baseUrl: String? = null,
    val protection: SwitchingSetProtection? = null,
    override val continuationPattern: String,
    override val initializationPattern: String,
) : Track {
    @Transient
    override lateinit var parent: Presentation
}

/**
 * A CEA-608 caption channel carried in a video track.
 */
@Serializable
data class Caption(
    val id: String? = null,
    val label: String? = null,
    val language: String? = null,
)

/**
 * Links parsed tracks and qualities to what holds them.
 */
internal object TrackParents {
    fun setTrackParents(tracks: List<Track>, presentation: Presentation) {
        for (track in tracks) {
            track.parent = presentation
            for (quality in track.qualities) {
                quality.parent = track
            }
        }
    }
}

/**
 * Where a continuation stream starts: its number, and the byte offset in it.
 */
data class HspcIndex(val number: Long, val offset: Long?) {
    companion object {
        fun from(initData: HespEmgsInitData): HspcIndex = HspcIndex(initData.index, initData.offset)
    }
}

/**
 * Takes the timing event messages of a stream: the media time, the ingest time and the latency of
 * the engine that produced it.
 */
interface TimestampsHandler {
    fun handleTimestamps(dts: Duration, ingest: Duration, engineLatency: Duration)
}

/**
 * The base URL of this quality: the manifest's location, resolved through the presentation,
 * track and quality base URLs where they are given.
 */
private fun Quality.resolvedBase(): Uri {
    val track = parent
    val presentation = track.parent
    var uri = presentation.parent.manifestUrl
    for (base in listOf(presentation.parent.contentBaseUrl, presentation.baseUrl, track.baseUrl, baseUrl)) {
        if (!base.isNullOrEmpty()) {
            uri = resolve(uri, base)
        }
    }
    return uri
}

private fun resolve(base: Uri, reference: String): Uri {
    val ref = Uri.parse(reference)
    if (ref.isAbsolute) return ref
    return Uri.parse(java.net.URI(base.toString()).resolve(reference).toString())
}

/**
 * The initialization stream of this quality that starts at position: the track's pattern with
 * {quality} and {time} (milliseconds) filled in.
 */
fun Quality.initializationUrl(position: Duration): Uri = resolve(
    resolvedBase(),
    parent.initializationPattern.replace("{quality}", id).replace("{time}", position.inWholeMilliseconds.toString())
)

/**
 * The continuation stream of this quality with the given number: the track's pattern with
 * {quality} and {index} filled in.
 */
fun Quality.continuationUrl(number: Long): Uri = resolve(
    resolvedBase(),
    parent.continuationPattern.replace("{quality}", id).replace("{index}", number.toString())
)
