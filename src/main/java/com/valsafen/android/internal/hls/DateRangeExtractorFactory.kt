/*
 * Wraps an HLS extractor factory and forwards every call to it, changing only the format that
 * createExtractor passes on. When the format's first HlsTrackMetadataEntry has a group id but an
 * empty variant list, a copy of the format is built in which that entry is replaced by one with
 * the same group id and name and a single VariantInfo of zeros and nulls. The other metadata
 * entries and the presentation time are kept. The setter overrides forward to the wrapped factory
 * and return this wrapper, so chained calls keep using it.
 */
package com.valsafen.android.internal.hls

import android.net.Uri
import androidx.media3.common.Format
import androidx.media3.common.Metadata
import androidx.media3.common.util.TimestampAdjuster
import androidx.media3.exoplayer.analytics.PlayerId
import androidx.media3.exoplayer.hls.HlsExtractorFactory
import androidx.media3.exoplayer.hls.HlsMediaChunkExtractor
import androidx.media3.exoplayer.hls.HlsTrackMetadataEntry
import androidx.media3.extractor.ExtractorInput
import androidx.media3.extractor.text.SubtitleParser
import com.valsafen.android.internal.player.media3.getEntries

/**
 * Wraps an HLS extractor factory, giving an HLS track metadata entry that has a group id but no
 * variants a single empty variant before the extractor is created.
 */
internal class DateRangeExtractorFactory(
    private val factory: HlsExtractorFactory,
) : HlsExtractorFactory by factory {

    @Suppress("DEPRECATION")
    override fun createExtractor(
        uri: Uri,
        format: Format,
        muxedCaptionFormats: List<Format>?,
        timestampAdjuster: TimestampAdjuster,
        responseHeaders: Map<String, List<String>>,
        sniffingExtractorInput: ExtractorInput,
        playerId: PlayerId,
    ): HlsMediaChunkExtractor {
        val metadata = format.metadata
        val modifiedFormat = if (metadata != null) {
            val metadataEntry = metadata.findHlsTrackMetadataEntry()
            // Only the first HlsTrackMetadataEntry is checked, and a null entry fails the group id
            // test, so metadata without such an entry passes through unchanged.
            if (metadataEntry?.groupId != null && metadataEntry.variantInfos.isEmpty()) {
                // Give the entry a single empty variant.
                val updatedFormat = format.buildUpon()
                val newMetadataEntry = HlsTrackMetadataEntry(
                    metadataEntry.groupId, metadataEntry.name, listOf(
                        androidx.media3.exoplayer.hls.HlsTrackMetadataEntry.VariantInfo(0, 0, null, null, null, null)
                    )
                )
                // The entries are copied into a mutable list because Metadata is rebuilt from a
                // new list, not edited in place.
                val updatedEntries = metadata.getEntries().toMutableList()
                @Suppress("KotlinConstantConditions")
                updatedEntries[updatedEntries.indexOf(metadataEntry)] = newMetadataEntry
                // The original presentation time is kept, so only the one entry differs from the
                // source metadata.
                updatedFormat.setMetadata(Metadata(metadata.presentationTimeUs, updatedEntries))
                updatedFormat.build()
            } else {
                format
            }
        } else {
            format
        }
        // The other arguments are passed through untouched; only the format may be a rebuilt copy.
        return factory.createExtractor(
            uri,
            modifiedFormat,
            muxedCaptionFormats,
            timestampAdjuster,
            responseHeaders,
            sniffingExtractorInput,
            playerId,
        )
    }

    override fun getOutputTextFormat(sourceFormat: Format): Format =
        factory.getOutputTextFormat(sourceFormat)

    /**
     * Returns this wrapper rather than the wrapped factory's result, so a chained call still goes
     * through the metadata rewrite.
     */
    override fun experimentalParseSubtitlesDuringExtraction(
        parseSubtitlesDuringExtraction: Boolean,
    ): DateRangeExtractorFactory {
        factory.experimentalParseSubtitlesDuringExtraction(parseSubtitlesDuringExtraction)
        return this
    }

    override fun experimentalSetCodecsToParseWithinGopSampleDependencies(
        codecsToParseWithinGopSampleDependencies: Int,
    ): DateRangeExtractorFactory {
        factory.experimentalSetCodecsToParseWithinGopSampleDependencies(codecsToParseWithinGopSampleDependencies)
        return this
    }

    override fun setSubtitleParserFactory(subtitleParserFactory: androidx.media3.extractor.text.SubtitleParser.Factory): DateRangeExtractorFactory {
        factory.setSubtitleParserFactory(subtitleParserFactory)
        return this
    }

}
