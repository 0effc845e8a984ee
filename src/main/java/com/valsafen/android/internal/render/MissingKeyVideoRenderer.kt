/*
 * Keeps a missing decryption key from ending video playback. render catches a decoder
 * CryptoException with ERROR_NO_KEY, passes it with the codec's input format to a
 * MissingKeyStallHandler, and flushes or reinitializes the codec. While that handler reports a
 * stall, render does no work and isReady is false. The handler also hears of format changes,
 * stream changes and resets, and supportsFormat lowers the DRM capability of formats it flags.
 * Instances come only from the nested Builder, which forwards settings to a Media3 builder.
 */
package com.valsafen.android.internal.render

import android.content.Context
import android.media.MediaCodec
import android.os.Handler

import androidx.media3.common.Format
import androidx.media3.exoplayer.DecoderReuseEvaluation
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.FormatHolder
import androidx.media3.exoplayer.RendererCapabilities
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.video.MediaCodecVideoRenderer
import androidx.media3.exoplayer.video.VideoRendererEventListener
import androidx.media3.exoplayer.video.VideoSink

import com.valsafen.android.internal.drm.DrmKeyStatusTracker
import com.valsafen.android.internal.drm.MissingKeyStallHandler
import com.valsafen.android.internal.drm.StallConfig

internal class MissingKeyVideoRenderer private constructor(
    builder: MediaCodecVideoRenderer.Builder,
    keyStatusManager: DrmKeyStatusTracker
) : MediaCodecVideoRenderer(builder) {

    /**
     * Initialized after the superclass constructor has run, so trackType already holds this
     * renderer's track type.
     */
    private val missingKeyHandler = MissingKeyStallHandler(trackType, keyStatusManager)

    override fun isReady(): Boolean {
        // A stall overrides the base renderer's readiness, so the player waits rather than
        // advancing while the handler, asked with the renderer clock, reports stalling.
        if (super.isReady() && !missingKeyHandler.isStalling(clock)) {
            return true
        }
        return false
    }

    public override fun onInputFormatChanged(formatHolder: FormatHolder): DecoderReuseEvaluation? {
        // The handler sees the new DRM session only after the base renderer has accepted the
        // format; if super throws, the handler is not notified.
        return super.onInputFormatChanged(formatHolder).also { missingKeyHandler.onInputFormatChanged(formatHolder.drmSession) }
    }

    public override fun onReset() {
        // The handler is reset before the base renderer's own reset runs.
        missingKeyHandler.onReset()
        super.onReset()
    }

    public override fun onStreamChanged(formats: Array<Format>, playbackPositionUs: Long, wallClockTimeUs: Long, mediaPeriodId: MediaSource.MediaPeriodId) {
        missingKeyHandler.onStreamChanged()
        super.onStreamChanged(formats, playbackPositionUs, wallClockTimeUs, mediaPeriodId)
    }

    override fun render(positionUs: Long, elapsedRealtimeUs: Long) {
        // Checked before super.render, so nothing is decoded or rendered during a stall.
        if (missingKeyHandler.isStalling(elapsedRealtimeUs)) return
        try {
            super.render(positionUs, elapsedRealtimeUs)
        } catch (e: ExoPlaybackException) {
            // Only a CryptoException with ERROR_NO_KEY as the direct cause is absorbed; any other
            // ExoPlaybackException, including other crypto errors, is rethrown unchanged.
            if (e.cause is MediaCodec.CryptoException && (e.cause as MediaCodec.CryptoException).errorCode == MediaCodec.CryptoException.ERROR_NO_KEY) {
                missingKeyHandler.maybeStartStallingForMissingKey(codecInputFormat, elapsedRealtimeUs, e)
                // A later render then starts from a flushed or rebuilt codec instead of the one
                // that threw.
                flushOrReinitializeCodec()
            } else {
                throw e
            }
        }
    }

    public override fun supportsFormat(mediaCodecSelector: MediaCodecSelector, format: Format): Int {
        var support = super.supportsFormat(mediaCodecSelector, format)
        // isFormatSupported with allowExceedsCapabilities true accepts handled and
        // exceeds-capabilities results; only those are downgraded, so values that are already
        // unsupported pass through unchanged.
        if (RendererCapabilities.isFormatSupported(support, true) && missingKeyHandler.isFormatWithMissingKey(format)) {
            support = StallConfig.copyCapabilitiesWithUnsupportedDrm(support)
        }
        return support
    }

    internal class Builder (
        context: Context,
        private val keyStatusManager: DrmKeyStatusTracker
    ) {

        private val builder = MediaCodecVideoRenderer.Builder(context)
        /**
         * Lets the wrapped Media3 builder go to one renderer only; a second build call makes check
         * throw IllegalStateException.
         */
        private var buildCalled = false

        fun setAllowedJoiningTimeMs(allowedJoiningTimeMs: Long) : Builder {
            builder.setAllowedJoiningTimeMs(allowedJoiningTimeMs)
            return this
        }

        fun setAssumedMinimumCodecOperatingRate(assumedMinimumCodecOperatingRate: Float): Builder {
            builder.setAssumedMinimumCodecOperatingRate(assumedMinimumCodecOperatingRate)
            return this
        }

        fun setCodecAdapterFactory(codecAdapterFactory: MediaCodecAdapter.Factory): Builder {
            builder.setCodecAdapterFactory(codecAdapterFactory)
            return this
        }

        fun setEnableDecoderFallback(enableDecoderFallback: Boolean): Builder {
            builder.setEnableDecoderFallback(enableDecoderFallback)
            return this
        }

        fun setEventHandler(eventHandler: Handler?): Builder {
            builder.setEventHandler(eventHandler)
            return this
        }

        fun setEventListener(eventListener: VideoRendererEventListener?): Builder {
            builder.setEventListener(eventListener)
            return this
        }

        fun setMaxDroppedFramesToNotify(maxDroppedFramesToNotify: Int): Builder {
            builder.setMaxDroppedFramesToNotify(maxDroppedFramesToNotify)
            return this
        }

        fun setMediaCodecSelector(mediaCodecSelector: MediaCodecSelector): Builder {
            builder.setMediaCodecSelector(mediaCodecSelector)
            return this
        }

        fun setVideoSink(videoSink: VideoSink?): Builder {
            builder.setVideoSink(videoSink)
            return this
        }

        fun build(): MissingKeyVideoRenderer {
            check(!buildCalled)
            buildCalled = true
            return MissingKeyVideoRenderer(builder, keyStatusManager)
        }

    }

}
