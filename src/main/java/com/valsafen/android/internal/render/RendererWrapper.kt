/*
 * Passes every Renderer call through to a wrapped BaseRenderer, while the wrapper reports itself
 * as its own RendererCapabilities. Because the class is open, a subclass can override single calls
 * such as supportsFormat and leave the rest delegated. Capability-change notifications from the
 * inner renderer are passed on to the listener with the wrapper named as the changed renderer. The
 * wrapper holds no state beyond the wrapped renderer, so call order and lifecycle state are
 * whatever the inner renderer enforces.
 */
package com.valsafen.android.internal.render

import androidx.media3.common.Format
import androidx.media3.common.Timeline
import androidx.media3.common.util.Clock
import androidx.media3.exoplayer.BaseRenderer
import androidx.media3.exoplayer.MediaClock
import androidx.media3.exoplayer.Renderer
import androidx.media3.exoplayer.RendererCapabilities
import androidx.media3.exoplayer.RendererConfiguration
import androidx.media3.exoplayer.analytics.PlayerId
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.SampleStream

open class RendererWrapper(private val renderer: BaseRenderer) : Renderer, RendererCapabilities {
    override fun getName(): String = renderer.name

    override fun getTrackType(): Int = renderer.trackType

    /**
     * Returns the wrapper rather than the inner renderer's capabilities, so capability queries go
     * through this class and any subclass override of supportsFormat or
     * supportsMixedMimeTypeAdaptation.
     */
    override fun getCapabilities(): RendererCapabilities = this

    override fun init(index: Int, playerId: PlayerId, clock: Clock) =
        renderer.init(index, playerId, clock)

    /**
     * The inner renderer calls the lambda with itself as the argument, but the listener is told
     * about the wrapper, which matches the object getCapabilities returned.
     */
    override fun setListener(listener: RendererCapabilities.Listener) =
        renderer.setListener { forwardCapabilitiesChanged(listener, this, it) }

    override fun clearListener() = renderer.clearListener()

    override fun supportsFormat(format: Format): Int = renderer.supportsFormat(format)

    override fun supportsMixedMimeTypeAdaptation(): Int =
        renderer.supportsMixedMimeTypeAdaptation()

    /**
     * All arguments reach the inner renderer unchanged, so formats, positions and offsets are not
     * adjusted here.
     */
    override fun enable(
        configuration: RendererConfiguration,
        formats: Array<Format>,
        stream: SampleStream,
        positionUs: Long,
        joining: Boolean,
        mayRenderStartOfStream: Boolean,
        startPositionUs: Long,
        offsetUs: Long,
        mediaPeriodId: MediaSource.MediaPeriodId
    ) = renderer.enable(
        configuration, formats, stream, positionUs, joining, mayRenderStartOfStream,
        startPositionUs, offsetUs, mediaPeriodId
    )

    override fun setCurrentStreamFinal() = renderer.setCurrentStreamFinal()

    override fun enableMayRenderStartOfStream() = renderer.enableMayRenderStartOfStream()

    override fun start() = renderer.start()

    override fun replaceStream(
        formats: Array<Format>,
        stream: SampleStream,
        startPositionUs: Long,
        offsetUs: Long,
        mediaPeriodId: MediaSource.MediaPeriodId
    ) = renderer.replaceStream(formats, stream, startPositionUs, offsetUs, mediaPeriodId)

    /**
     * Reads the inner renderer's current stream on every call, which gives null when it has none.
     */
    override fun getStream(): SampleStream? = renderer.stream

    override fun hasReadStreamToEnd(): Boolean = renderer.hasReadStreamToEnd()

    override fun getReadingPositionUs(): Long = renderer.readingPositionUs

    override fun setTimeline(timeline: Timeline) = renderer.setTimeline(timeline)

    override fun isCurrentStreamFinal(): Boolean = renderer.isCurrentStreamFinal()

    override fun maybeThrowStreamError() = renderer.maybeThrowStreamError()

    override fun resetPosition(positionUs: Long) =
        renderer.resetPosition(positionUs)

    override fun setPlaybackSpeed(currentPlaybackSpeed: Float, targetPlaybackSpeed: Float) =
        renderer.setPlaybackSpeed(currentPlaybackSpeed, targetPlaybackSpeed)

    override fun render(positionUs: Long, elapsedRealtimeUs: Long) =
        renderer.render(positionUs, elapsedRealtimeUs)

    /**
     * Readiness and end state are read from the inner renderer each time and are never cached.
     */
    override fun isReady(): Boolean = renderer.isReady

    override fun isEnded(): Boolean = renderer.isEnded

    /**
     * Exposes the inner renderer's clock directly, so a clock it supplies is used without passing
     * through the wrapper.
     */
    override fun getMediaClock(): MediaClock? = renderer.mediaClock

    /**
     * Messages sent to the wrapper reach the inner renderer with the same type and payload.
     */
    override fun handleMessage(messageType: Int, message: Any?) =
        renderer.handleMessage(messageType, message)

    override fun stop() = renderer.stop()

    override fun disable() = renderer.disable()

    override fun reset() = renderer.reset()

    override fun release() = renderer.release()

    /**
     * The state is the inner renderer's state, so it follows that renderer's own transitions.
     */
    override fun getState(): Int = renderer.state

    override fun getDurationToProgressUs(positionUs: Long, elapsedRealtimeUs: Long): Long =
        renderer.getDurationToProgressUs(positionUs, elapsedRealtimeUs)

    companion object {
        // Passes rendererWrapper to the listener in place of the renderer argument, so the
        // reported identity stays the wrapper.
        @JvmStatic
        private fun forwardCapabilitiesChanged(
            listener: RendererCapabilities.Listener,
            rendererWrapper: RendererWrapper,
            renderer: Renderer
        ) = listener.onRendererCapabilitiesChanged(rendererWrapper)
    }
}
