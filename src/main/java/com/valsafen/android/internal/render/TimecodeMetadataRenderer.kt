/*
 * Renders timed metadata from any track type. render alternates readMetadata, which reads one
 * sample, drops it if it lies before the last reset position and decodes the rest into at most one
 * pending Metadata, with outputMetadata, which hands that item to output once it is due. A
 * position reset clears the pending item and both end flags; disabling drops the decoder and the
 * stream offset.
 */
package com.valsafen.android.internal.render

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.Metadata
import androidx.media3.exoplayer.BaseRenderer
import androidx.media3.exoplayer.RendererCapabilities
import androidx.media3.exoplayer.metadata.MetadataDecoderFactory
import androidx.media3.exoplayer.metadata.MetadataOutput
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.extractor.metadata.MetadataDecoder
import androidx.media3.extractor.metadata.MetadataInputBuffer

/**
 * A metadata renderer for any track type: it reads the samples of its stream, decodes each with a
 * decoder of decoderFactory, and hands the metadata to output on the output looper once the playback
 * position reaches it (at once with outputMetadataEarly).
 */
internal open class TimecodeMetadataRenderer(
    private val output: MetadataOutput,
    looper: Looper?,
    private val decoderFactory: MetadataDecoderFactory,
    private val outputMetadataEarly: Boolean = false,
    trackType: Int = C.TRACK_TYPE_METADATA,
) : BaseRenderer(trackType), Handler.Callback {
    /**
     * With no looper there is no handler, and output is called directly on the thread that
     * renders.
     */
    private val outputHandler: Handler? = looper?.let { Handler(it, this) }
    private val buffer = MetadataInputBuffer()
    private var decoder: MetadataDecoder? = null
    private var inputStreamEnded = false
    private var outputStreamEnded = false
    private var subsampleOffsetUs = 0L
    private var pendingMetadata: Metadata? = null
    private var outputStreamOffsetUs = C.TIME_UNSET

    override fun getName(): String = "TimecodeMetadataRenderer"

    /**
     * A format the factory can decode is still reported as FORMAT_UNSUPPORTED_DRM when it is
     * encrypted.
     */
    override fun supportsFormat(format: Format): Int =
        if (decoderFactory.supportsFormat(format)) {
            RendererCapabilities.create(if (format.cryptoType == C.CRYPTO_TYPE_NONE) C.FORMAT_HANDLED else C.FORMAT_UNSUPPORTED_DRM)
        } else {
            RendererCapabilities.create(C.FORMAT_UNSUPPORTED_TYPE)
        }

    /**
     * The decoder is built from the first format only. The offset turns stream sample times into
     * the times stored on output.
     */
    override fun onStreamChanged(formats: Array<Format>, startPositionUs: Long, offsetUs: Long, mediaPeriodId: MediaSource.MediaPeriodId) {
        decoder = decoderFactory.createDecoder(formats[0])
        outputStreamOffsetUs = offsetUs
    }

    override fun onPositionReset(positionUs: Long, joining: Boolean) {
        pendingMetadata = null
        inputStreamEnded = false
        outputStreamEnded = false
    }

    /**
     * The loop runs again only while something was output, so several items that are already due
     * go out in one call. It stops when the held item is still early or a read gave nothing to
     * keep.
     */
    override fun render(positionUs: Long, elapsedRealtimeUs: Long) {
        var working = true
        while (working) {
            readMetadata()
            working = outputMetadata(positionUs)
        }
    }

    /**
     * Whether a decoded cue waits to be output.
     */
    protected fun anyCueAvailable(): Boolean = pendingMetadata != null

    /**
     * Whether the stream has a sample ready to be read.
     */
    protected val isStreamBlocked: Boolean
        get() = isSourceReady()

    private fun readMetadata() {
        // At most one decoded item is held, so reading waits until that item has gone out.
        if (inputStreamEnded || pendingMetadata != null) return
        buffer.clear()
        val formatHolder = formatHolder
        when (readSource(formatHolder, buffer, 0)) {
            C.RESULT_BUFFER_READ -> {
                if (buffer.isEndOfStream) {
                    inputStreamEnded = true
                } else if (buffer.timeUs >= lastResetPositionUs) {
                    buffer.subsampleOffsetUs = subsampleOffsetUs
                    buffer.flip()
                    val metadata = decoder?.decode(buffer)
                    if (metadata != null && metadata.length() > 0) {
                        // The stream offset is subtracted: a sample at 10_500_000 us with offset
                        // 500_000 is stored at 10_000_000. Metadata that decodes to no entries is
                        // dropped.
                        pendingMetadata = metadata.copyWithPresentationTimeUs(buffer.timeUs - outputStreamOffsetUs)
                    }
                }
            }
            // A format read sets the offset that is copied into later buffers; a null format sets
            // it to 0.
            C.RESULT_FORMAT_READ -> subsampleOffsetUs = formatHolder.format?.subsampleOffsetUs ?: 0L
        }
    }

    private fun outputMetadata(positionUs: Long): Boolean {
        var didOutput = false
        val metadata = pendingMetadata
        // An item is due when its time is at or before the position less the offset: position
        // 10_600_000 and offset 500_000 give 10_100_000, so the item at 10_000_000 goes out.
        if (metadata != null && (outputMetadataEarly || metadata.presentationTimeUs <= positionUs - outputStreamOffsetUs)) {
            if (outputHandler != null) {
                outputHandler.obtainMessage(MSG_INVOKE_RENDERER, metadata).sendToTarget()
            } else {
                output.onMetadata(metadata)
            }
            pendingMetadata = null
            didOutput = true
        }
        // Output ends only after input has ended and the last pending item has gone out.
        if (inputStreamEnded && pendingMetadata == null) {
            outputStreamEnded = true
        }
        return didOutput
    }

    override fun onDisabled() {
        pendingMetadata = null
        decoder = null
        outputStreamOffsetUs = C.TIME_UNSET
    }

    override fun isEnded(): Boolean = outputStreamEnded

    override fun isReady(): Boolean = true

    /**
     * Only MSG_INVOKE_RENDERER is handled here; other messages return false and are left to the
     * handler.
     */
    override fun handleMessage(msg: Message): Boolean {
        if (msg.what == MSG_INVOKE_RENDERER) {
            output.onMetadata(msg.obj as Metadata)
            return true
        }
        return false
    }

    private companion object {
        const val MSG_INVOKE_RENDERER = 1
    }
}
