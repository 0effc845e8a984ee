/*
 * Acts as a ChunkExtractor.Factory by passing every call to a wrapped
 * BundledChunkExtractor.Factory, which is a new one by default.
 */
package com.valsafen.android.internal.player.media3

import androidx.media3.common.Format
import androidx.media3.exoplayer.analytics.PlayerId
import androidx.media3.exoplayer.source.chunk.BundledChunkExtractor
import androidx.media3.exoplayer.source.chunk.ChunkExtractor
import androidx.media3.extractor.TrackOutput
import androidx.media3.extractor.text.SubtitleParser

/**
 * The chunk extractors of DASH segments: Media3's bundled extractors (MP4, WebM, text).
 */
internal class DashExtractorFactory(
    private val factory: BundledChunkExtractor.Factory = BundledChunkExtractor.Factory(),
) : ChunkExtractor.Factory {
    /**
     * This returns the wrapper, not the delegate, so chained configuration calls keep using this
     * class.
     */
    override fun setSubtitleParserFactory(subtitleParserFactory: SubtitleParser.Factory): ChunkExtractor.Factory {
        factory.setSubtitleParserFactory(subtitleParserFactory)
        return this
    }

    /**
     * The flag is only forwarded, and the wrapper returns itself as the setters above do.
     */
    override fun experimentalParseSubtitlesDuringExtraction(parseSubtitlesDuringExtraction: Boolean): ChunkExtractor.Factory {
        factory.experimentalParseSubtitlesDuringExtraction(parseSubtitlesDuringExtraction)
        return this
    }

    /**
     * The codec value is passed on unchanged to the delegate.
     */
    override fun experimentalSetCodecsToParseWithinGopSampleDependencies(codecsToParseWithinGopSampleDependencies: Int): ChunkExtractor.Factory {
        factory.experimentalSetCodecsToParseWithinGopSampleDependencies(codecsToParseWithinGopSampleDependencies)
        return this
    }

    /**
     * The text format is whatever the delegate produces for the source format.
     */
    override fun getOutputTextFormat(sourceFormat: Format): Format = factory.getOutputTextFormat(sourceFormat)

    /**
     * This returns null whenever the delegate creates no extractor.
     */
    override fun createProgressiveMediaExtractor(
        primaryTrackType: Int,
        representationFormat: Format,
        enableEventMessageTrack: Boolean,
        closedCaptionFormats: List<Format>,
        playerEmsgTrackOutput: TrackOutput?,
        playerId: PlayerId,
    ): ChunkExtractor? = factory.createProgressiveMediaExtractor(
        primaryTrackType, representationFormat, enableEventMessageTrack, closedCaptionFormats, playerEmsgTrackOutput, playerId
    )
}
