/*
 * Routes text tracks through the timecode metadata pipeline and asks for cues ahead of the
 * playback position. onStreamChanged looks at the first format and sets two flags. One is whether
 * to request every cue at once, for the custom text track types with WebVTT codecs. The other is
 * whether the track is sideloaded. render then passes either Long.MAX_VALUE or positionUs plus the
 * look-ahead to the parent, and onDisabled clears the flags. supportsFormat also turns away
 * decodable formats whose text track type is not this renderer's, and isReady is conditional only
 * for sideloaded streams.
 */
package com.valsafen.android.internal.render

import android.os.Looper
import androidx.annotation.OptIn
import androidx.media3.common.Format
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.RendererCapabilities
import androidx.media3.exoplayer.metadata.MetadataDecoderFactory
import androidx.media3.exoplayer.metadata.MetadataOutput
import androidx.media3.exoplayer.source.MediaSource
import com.valsafen.android.internal.player.media3.getEntries
import com.valsafen.android.internal.track.ExoTextTrackMetadata as TextTrackMetadata
import com.valsafen.android.internal.track.TrackTypes.getTextTrackType
import java.io.IOException
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * Renderer which deliver text cues as metadata.
 */
internal class TextAsMetadataRenderer(
    output: MetadataOutput,
    looper: Looper?,
    decoderFactory: MetadataDecoderFactory,
    trackType: Int,
    targetBufferDuration: Duration = 20.seconds
) : TimecodeMetadataRenderer(
    output, looper, decoderFactory,
    trackType = trackType
) {
    /**
     * Look-ahead in microseconds: the 20 second default gives 20,000,000.
     */
    private val targetBufferUs = targetBufferDuration.inWholeMicroseconds

    /**
     * Null means no stream since the last disable, and isReady treats that as ready.
     */
    private var streamFormat: Format? = null
    private var outputEagerly = false
    private var isSideloaded = false

    @OptIn(UnstableApi::class)
    override fun getName(): String = "TextAsMetadataRenderer"

    @OptIn(UnstableApi::class)
    override fun onDisabled() {
        // All three flags go back to their defaults so a later stream starts clean.
        streamFormat = null
        outputEagerly = false
        isSideloaded = false
        super.onDisabled()
    }

    @OptIn(UnstableApi::class)
    override fun onStreamChanged(
        formats: Array<Format>,
        startPositionUs: Long,
        offsetUs: Long,
        mediaPeriodId: MediaSource.MediaPeriodId
    ) {
        // Only the first format is inspected, so later entries in the array don't affect the
        // flags.
        val format = formats[0]
        streamFormat = format
        val type = trackType
        // For example, "wvtt, text/vtt" gives ["wvtt", "text/vtt"]. Null codecs give an empty
        // list, which makes outputEagerly false.
        val codecs: List<String> = format.codecs?.split(',')?.map { it.trim() } ?: emptyList()
        // Custom track types used for text.
        outputEagerly = (type == 10001 ||
                type == 10002) &&
                (codecs.contains("text/vtt") ||
                        codecs.contains("application/x-mp4-vtt"))

        // The track is sideloaded only when its first TextTrackMetadata entry has a non-null
        // source. Missing metadata or no such entry counts as not sideloaded.
        isSideloaded = format.metadata?.getEntries()?.filterIsInstance<TextTrackMetadata>()?.firstOrNull()?.source != null

        super.onStreamChanged(formats, startPositionUs, offsetUs, mediaPeriodId)
    }

    @OptIn(UnstableApi::class)
    override fun render(positionUs: Long, elapsedRealtimeUs: Long) {
        // For example, positionUs 5,000,000 with the 20 second default asks the parent for cues up
        // to 25,000,000.
        val requestUs = if (outputEagerly)
            // Get all cues at once.
            Long.MAX_VALUE
        else
            positionUs + targetBufferUs

        super.render(requestUs, elapsedRealtimeUs)
    }

    @OptIn(UnstableApi::class)
    override fun supportsFormat(format: Format): Int {
        val decodeableSupport = super.supportsFormat(format)
        // The extra type check runs only for a fully handled format, because exceeding
        // capabilities is not allowed here. Any other result is returned unchanged.
        return if(RendererCapabilities.isFormatSupported(decodeableSupport, false)) {
            val track = format.metadata?.getEntries()
                ?.filterIsInstance<TextTrackMetadata>()
                ?.firstOrNull()
            // A format without TextTrackMetadata passes a null kind together with its label.
            if(getTextTrackType(track?.kind, format.label) != trackType) {
                // Decodeable but of the wrong type.
                RendererCapabilities.create(0)
            } else {
                decodeableSupport
            }
        } else {
            decodeableSupport
        }
    }

    @OptIn(UnstableApi::class)
    override fun isReady(): Boolean {
        // Only check when a side loaded stream is in output mode.
        if (
            streamFormat == null ||
            !isSideloaded ||
            // Always return true as soon as a cue is available, not depending on support.
            anyCueAvailable()
        ) return true
        // A sideloaded stream that has ended with no cue available is never reported ready.
        if (isEnded) return false
        return try {
            // A pending load error is rethrown here. Without one, readiness is whatever
            // isStreamBlocked reports, and exceptions other than IOException propagate to the
            // caller.
            maybeThrowStreamError()
            isStreamBlocked
        } catch (e: IOException) {
            // Assume renderer is not ready when there's an input error.
            false
        }
    }
}
