/*
 * Extends MediaCodecAudioRenderer so playback waits instead of failing when a DRM key is missing.
 * render catches codec errors whose direct cause is an ERROR_NO_KEY crypto failure, hands them to
 * MissingKeyStallHandler and flushes the codec. While the handler reports a stall, render does
 * nothing and isReady is false. Format, stream and reset hooks keep the handler in step with the
 * renderer's lifecycle, and supportsFormat marks DRM unsupported for formats whose key is missing.
 */
package com.valsafen.android.internal.render

import android.content.Context
import android.media.MediaCodec
import android.os.Build
import android.os.Handler
import androidx.media3.common.Format
import androidx.media3.exoplayer.DecoderReuseEvaluation
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.FormatHolder
import androidx.media3.exoplayer.RendererCapabilities
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.audio.MediaCodecAudioRenderer
import androidx.media3.exoplayer.mediacodec.LoudnessCodecController
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector
import androidx.media3.exoplayer.source.MediaSource
import com.valsafen.android.internal.drm.DrmKeyStatusTracker
import com.valsafen.android.internal.drm.MissingKeyStallHandler
import com.valsafen.android.internal.drm.StallConfig

/**
 * The loudness controller defaults to a new instance only on API 35 and above and to null below.
 */
class DrmAudioRenderer(
    context: Context,
    codecAdapterFactory: MediaCodecAdapter.Factory = MediaCodecAdapter.Factory.getDefault(context),
    mediaCodecSelector: MediaCodecSelector,
    enableDecoderFallback: Boolean = false,
    eventHandler: Handler?,
    eventListener: AudioRendererEventListener?,
    audioSink: AudioSink,
    loudnessCodecController: LoudnessCodecController? = if (Build.VERSION.SDK_INT >= 35) LoudnessCodecController() else null,
    keyStatusManager: DrmKeyStatusTracker
) : MediaCodecAudioRenderer(context, codecAdapterFactory, mediaCodecSelector, enableDecoderFallback, eventHandler, eventListener, audioSink, loudnessCodecController) {

    /**
     * trackType comes from the base renderer, whose constructor has already run.
     */
    private val missingKeyHandler = MissingKeyStallHandler(
        trackType,
        keyStatusManager
    )

    override fun isReady(): Boolean {
        return super.isReady() && !missingKeyHandler.isStalling(clock)
    }

    /**
     * The handler sees the format holder's DRM session after the base class has processed it, and
     * the base evaluation is returned unchanged.
     */
    override fun onInputFormatChanged(formatHolder: FormatHolder): DecoderReuseEvaluation? {
        val decoderReuseEvaluation = super.onInputFormatChanged(formatHolder)

        missingKeyHandler.onInputFormatChanged(formatHolder.drmSession)

        return decoderReuseEvaluation
    }

    /**
     * Handler state is cleared before the base reset.
     */
    override fun onReset() {
        missingKeyHandler.onReset()

        super.onReset()
    }

    override fun onStreamChanged(
        formats: Array<Format>,
        startPositionUs: Long,
        offsetUs: Long,
        mediaPeriodId: MediaSource.MediaPeriodId
    ) {
        // The handler is notified before the base class switches streams.
        missingKeyHandler.onStreamChanged()

        super.onStreamChanged(formats, startPositionUs, offsetUs, mediaPeriodId)
    }

    /**
     * elapsedRealtimeUs is the stall clock here, and the early return means no input is fed and no
     * output drained during a stall.
     */
    override fun render(positionUs: Long, elapsedRealtimeUs: Long) {
        if (missingKeyHandler.isStalling(elapsedRealtimeUs)) {
            // Stalling for missing key
            return
        }

        try {
            super.render(positionUs, elapsedRealtimeUs)
        } catch (e: ExoPlaybackException) {
            val cause = e.cause
            // Only a direct CryptoException cause with ERROR_NO_KEY starts a stall and calls flushOrReinitializeCodec();
            // the render call itself returns normally.
            if (cause is MediaCodec.CryptoException && cause.errorCode == MediaCodec.CryptoException.ERROR_NO_KEY) {
                // Try to handle
                missingKeyHandler.maybeStartStallingForMissingKey(codecInputFormat, elapsedRealtimeUs, e)
                // And flush the buffers
                flushOrReinitializeCodec()
            } else {
                // Any other failure, including crypto errors with other codes, propagates
                // unchanged.
                throw e
            }
        }
    }

    /**
     * Only formats the base class supports are checked against the handler. A supported format
     * with a missing key gets a copy of its capabilities with DRM marked unsupported, and
     * unsupported results pass through untouched.
     */
    override fun supportsFormat(mediaCodecSelector: MediaCodecSelector, format: Format): Int {
        val supportsFormat: Int = super.supportsFormat(mediaCodecSelector, format)
        if (RendererCapabilities.isFormatSupported(supportsFormat, true)) {
            return if (missingKeyHandler.isFormatWithMissingKey(format)) {
                StallConfig.copyCapabilitiesWithUnsupportedDrm(supportsFormat)
            } else supportsFormat
        }
        return supportsFormat
    }
}
