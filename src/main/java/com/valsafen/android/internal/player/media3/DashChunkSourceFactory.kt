/*
 * Builds DASH chunk sources by delegating every call to a DefaultDashChunkSource.Factory that
 * loads through a MetadataDataSource.MetadataDataSourceFactory owned by this class. Before each
 * chunk source is built, the shared factory's data type and track type are set, so data sources it
 * creates afterwards tag their requests with those values. Because those two fields are shared
 * across calls, the tags reflect whichever createDashChunkSource call ran last. The remaining
 * overrides pass configuration to the inner factory and return this wrapper for chaining.
 */
package com.valsafen.android.internal.player.media3

import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.exoplayer.analytics.PlayerId
import androidx.media3.exoplayer.dash.DashChunkSource
import androidx.media3.exoplayer.dash.PlayerEmsgHandler
import androidx.media3.exoplayer.dash.DefaultDashChunkSource
import androidx.media3.exoplayer.dash.manifest.DashManifest
import androidx.media3.exoplayer.dash.BaseUrlExclusionList
import androidx.media3.exoplayer.source.chunk.ChunkExtractor
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.media3.exoplayer.upstream.CmcdConfiguration
import androidx.media3.exoplayer.upstream.LoaderErrorThrower
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.TransferListener
import androidx.media3.extractor.text.SubtitleParser

/**
 * [DashChunkSource.Factory] which uses a [MetadataDataSource.MetadataDataSourceFactory] to map track type and data type
 * to the data source requests made by [DefaultDashChunkSource].
 */
class DashChunkSourceFactory(
    dataSourceFactory: DataSource.Factory,
) : DashChunkSource.Factory {

    private val extractorFactory: ChunkExtractor.Factory = DashExtractorFactory()
    /**
     * Open-ended byte ranges are not flagged for replacement here, unlike the HLS factory, which
     * sets that flag.
     */
    private val dataSourceFactory = MetadataDataSource.MetadataDataSourceFactory(dataSourceFactory, replaceOpenEndedByteRange = false)
    /**
     * The inner factory reads through the metadata-tagging factory above; the final argument is
     * the maximum number of segments per load, so each chunk request covers one segment.
     */
    private val chunkSourceFactory: DashChunkSource.Factory = DefaultDashChunkSource.Factory(extractorFactory, this.dataSourceFactory, 1)

    override fun createDashChunkSource(
        manifestLoaderErrorThrower: LoaderErrorThrower,
        manifest: DashManifest,
        baseUrlExclusionList: BaseUrlExclusionList,
        periodIndex: Int,
        adaptationSetIndices: IntArray,
        trackSelection: ExoTrackSelection,
        trackType: @C.TrackType Int,
        elapsedRealtimeOffsetMs: Long,
        enableEventMessageTrack: Boolean,
        closedCaptionFormats: MutableList<Format>,
        playerEmsgHandler: PlayerEmsgHandler.PlayerTrackEmsgHandler?,
        transferListener: TransferListener?,
        playerId: PlayerId,
        cmcdConfiguration: CmcdConfiguration?,
    ): DashChunkSource {
        // These are written before delegating because the metadata factory copies them only when
        // it creates a data source; a source created later with no call in between keeps these
        // values.
        dataSourceFactory.dataType = C.DATA_TYPE_MEDIA
        dataSourceFactory.trackType = trackType
        return chunkSourceFactory.createDashChunkSource(
            manifestLoaderErrorThrower,
            manifest,
            baseUrlExclusionList,
            periodIndex,
            adaptationSetIndices,
            trackSelection,
            trackType,
            elapsedRealtimeOffsetMs,
            enableEventMessageTrack,
            closedCaptionFormats,
            playerEmsgHandler,
            transferListener,
            playerId,
            cmcdConfiguration
        )
    }

    /**
     * Returning this rather than the inner factory's result keeps callers chaining on this
     * wrapper.
     */
    override fun experimentalParseSubtitlesDuringExtraction(parseSubtitlesDuringExtraction: Boolean): DashChunkSource.Factory {
        chunkSourceFactory.experimentalParseSubtitlesDuringExtraction(parseSubtitlesDuringExtraction)
        return this
    }

    override fun getOutputTextFormat(sourceFormat: Format): Format {
        return chunkSourceFactory.getOutputTextFormat(sourceFormat)
    }

    override fun experimentalSetCodecsToParseWithinGopSampleDependencies(codecsToParseWithinGopSampleDependencies: Int): DashChunkSource.Factory {
        chunkSourceFactory.experimentalSetCodecsToParseWithinGopSampleDependencies(codecsToParseWithinGopSampleDependencies)
        return this
    }

    override fun setSubtitleParserFactory(subtitleParserFactory: SubtitleParser.Factory): DashChunkSource.Factory {
        chunkSourceFactory.setSubtitleParserFactory(subtitleParserFactory)
        return this
    }
}
