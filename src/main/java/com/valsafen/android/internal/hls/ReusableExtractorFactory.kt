/*
 * Wraps an HLS extractor factory so that each extractor it creates that reports itself reusable
 * comes back wrapped in an EndSignalingExtractor; extractors that are not reusable are returned as
 * created. All other calls, including the experimental settings and the subtitle parser factory,
 * are forwarded to the wrapped factory. The setters return this wrapper, so chained calls stay on
 * the decorated factory.
 */
package com.valsafen.android.internal.hls

import android.net.Uri
import androidx.media3.common.Format
import androidx.media3.common.util.TimestampAdjuster
import androidx.media3.exoplayer.analytics.PlayerId
import androidx.media3.exoplayer.hls.HlsExtractorFactory
import androidx.media3.exoplayer.hls.HlsMediaChunkExtractor
import androidx.media3.extractor.ExtractorInput
import androidx.media3.extractor.text.SubtitleParser

/**
 * Decorates an [HlsExtractorFactory] and the extractors that are created from that factory.
 * Reusable extractors ([HlsMediaChunkExtractor.isReusable] method returns true) are
 * decorated with [com.valsafen.android.internal.hls.EndSignalingExtractor], which signals the end of input to its output
 * once the decorated extractor has nothing more to read.
 */
internal class ReusableExtractorFactory(private val factory: HlsExtractorFactory) : HlsExtractorFactory {

    override fun createExtractor(
        uri: Uri,
        format: Format,
        muxedCaptionFormats: List<Format>?,
        timestampAdjuster: TimestampAdjuster,
        responseHeaders: Map<String, List<String>>,
        sniffingExtractorInput: ExtractorInput,
        playerId: PlayerId
    ): HlsMediaChunkExtractor {
        // All arguments, including the sniffing input, go to the wrapped factory unchanged.
        val extractor = factory.createExtractor(uri, format, muxedCaptionFormats, timestampAdjuster, responseHeaders, sniffingExtractorInput, playerId)
        // isReusable is checked once, right after creation, and only then is the extractor
        // wrapped.
        return if (extractor.isReusable) EndSignalingExtractor(extractor) else extractor
    }

    override fun getOutputTextFormat(sourceFormat: Format): Format {
        return factory.getOutputTextFormat(sourceFormat)
    }

    /**
     * Returns this rather than the wrapped factory's result, so a caller chaining setters keeps
     * the decorated factory.
     */
    override fun experimentalParseSubtitlesDuringExtraction(parseSubtitlesDuringExtraction: Boolean): ReusableExtractorFactory {
        factory.experimentalParseSubtitlesDuringExtraction(parseSubtitlesDuringExtraction)
        return this
    }

    override fun experimentalSetCodecsToParseWithinGopSampleDependencies(codecsToParseWithinGopSampleDependencies: Int): ReusableExtractorFactory {
        factory.experimentalSetCodecsToParseWithinGopSampleDependencies(codecsToParseWithinGopSampleDependencies)
        return this
    }

    override fun setSubtitleParserFactory(subtitleParserFactory: androidx.media3.extractor.text.SubtitleParser.Factory): ReusableExtractorFactory {
        factory.setSubtitleParserFactory(subtitleParserFactory)
        return this
    }
}
