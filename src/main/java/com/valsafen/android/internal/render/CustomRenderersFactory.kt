/*
 * Replaces the default media3 renderer lists with custom renderers. Audio and video each get a
 * single DRM-aware renderer sharing one DrmKeyStatusTracker. Metadata gets text-as-metadata and
 * timecode renderers, and text gets a single CueTextRenderer. No super builder is called for these
 * lists, so the default renderers and extensionRendererMode have no effect.
 */
package com.valsafen.android.internal.render

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.Renderer
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector
import androidx.media3.exoplayer.metadata.MetadataOutput
import androidx.media3.exoplayer.text.TextOutput
import androidx.media3.exoplayer.video.VideoRendererEventListener
import com.valsafen.android.internal.drm.DrmKeyStatusTracker
import com.valsafen.android.internal.text.SubtitleDecoders

class CustomRenderersFactory(
    context: Context,
    private val keyStatusManager: DrmKeyStatusTracker,
    private val outputMetadataEarly: Boolean = false,
    ) : DefaultRenderersFactory(context) {

    /**
     * Only DrmAudioRenderer is added, built with the factory's codec adapter factory so codec
     * settings from DefaultRenderersFactory still apply.
     */
    override fun buildAudioRenderers(
        context: Context, extensionRendererMode: Int,
        mediaCodecSelector: MediaCodecSelector, enableDecoderFallback: Boolean, audioSink: AudioSink,
        eventHandler: Handler, eventListener: AudioRendererEventListener, out: ArrayList<Renderer>
    ) {
        val codecAdapterFactory = getCodecAdapterFactory()
        /*
         * Override with DRM audio renderer
         */
        out.add(
            DrmAudioRenderer(
                context,
                codecAdapterFactory,
                mediaCodecSelector,
                enableDecoderFallback,
                eventHandler,
                eventListener,
                audioSink,
                keyStatusManager = keyStatusManager
            ))
    }

    /**
     * Three text-as-metadata renderers share one subtitle decoder factory but each gets a distinct
     * integer argument. Five timecode renderers follow, each with its own TimecodeDecoderFactory
     * and the same outputMetadataEarly flag.
     */
    override fun buildMetadataRenderers(
        context: Context, output: MetadataOutput,
        outputLooper: Looper, extensionRendererMode: Int, out: ArrayList<Renderer>
    ) {
        /*
         * Add text-as-metadata renderers
         */
        val subtitleDecoderFactory = SubtitleDecoders.SubtitleDecoderFactory
        out.add(TextAsMetadataRenderer(output, outputLooper, subtitleDecoderFactory, 3));
        out.add(TextAsMetadataRenderer(output, outputLooper, subtitleDecoderFactory, 10001));
        out.add(TextAsMetadataRenderer(output, outputLooper, subtitleDecoderFactory, 10002));
        /*
         * Add multiple timecode renderers
         */
        for(i in 0 until 5) {
            out.add(TimecodeMetadataRenderer(output, outputLooper, TimecodeDecoderFactory(), outputMetadataEarly));
        }
    }

    /**
     * The exact-class check gives MissingKeyVideoRenderer no secondary renderer, while subclasses
     * and other renderers go to the default logic.
     */
    override fun buildSecondaryVideoRenderer(
        renderer: Renderer,
        context: Context, extensionRendererMode: Int,
        mediaCodecSelector: MediaCodecSelector, enableDecoderFallback: Boolean, eventHandler: Handler,
        eventListener: VideoRendererEventListener, allowedJoiningTimeMs: Long
    ): Renderer? {
        return when {
            renderer.javaClass == MissingKeyVideoRenderer::class.java -> null
            else -> super.buildSecondaryVideoRenderer(renderer, context, extensionRendererMode, mediaCodecSelector, enableDecoderFallback, eventHandler, eventListener, allowedJoiningTimeMs)
        }
    }

    /**
     * CueTextRenderer is the only text renderer, so text formats it and its wrapped renderer
     * reject are not rendered.
     */
    override fun buildTextRenderers(
        context: Context, output: TextOutput,
        outputLooper: Looper, extensionRendererMode: Int,
        out: ArrayList<Renderer>
    ) {
        out.add(
            CueTextRenderer(output, outputLooper)
        )
    }

    /**
     * The builder receives the tracker shared with the audio renderer, so both react to the same
     * key status.
     */
    override fun buildVideoRenderers(
        context: Context,
        extensionRendererMode: Int,
        mediaCodecSelector: MediaCodecSelector,
        enableDecoderFallback: Boolean,
        eventHandler: Handler,
        eventListener: VideoRendererEventListener,
        allowedJoiningTimeMs: Long,
        out: ArrayList<Renderer>
    ) {
        val builder = MissingKeyVideoRenderer.Builder(context, keyStatusManager)
        val codecAdapterFactory = getCodecAdapterFactory()
        builder.setCodecAdapterFactory(codecAdapterFactory)
        builder.setMediaCodecSelector(mediaCodecSelector)
        builder.setAllowedJoiningTimeMs(allowedJoiningTimeMs)
        builder.setEnableDecoderFallback(enableDecoderFallback)
        builder.setEventHandler(eventHandler)
        builder.setEventListener(eventListener)
        builder.setMaxDroppedFramesToNotify(MAX_DROPPED_VIDEO_FRAME_COUNT_TO_NOTIFY)
        out.add(
            builder.build()
        )
    }

    companion object {
        /** [DefaultRenderersFactory.MAX_DROPPED_VIDEO_FRAME_COUNT_TO_NOTIFY]  */
        const val MAX_DROPPED_VIDEO_FRAME_COUNT_TO_NOTIFY: Int = 50
    }


}
