/*
 * Builds Media3 media sources from MediaItems whose metadata extras carry a TypedSourceBundle.
 * createMediaSource decodes that bundle and picks one of four lazily built child factories (HLS,
 * DASH, HESP or progressive) by the item's MIME type. It applies any DRM provider and load-error
 * policy stored earlier, then builds the main source. For each side-loaded text track, it merges
 * in a progressive subtitle source whose errors are tagged with that track's position. All child
 * factories share one subtitle parser factory and one CMCD configuration factory, so the setters
 * must be called before createMediaSource for their values to reach the sources it builds.
 */
package com.valsafen.android.internal.player.media3

import android.net.Uri

import androidx.annotation.OptIn
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.MediaItem
import androidx.media3.common.Metadata
import androidx.media3.common.MimeTypes
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider
import androidx.media3.exoplayer.hls.DefaultHlsExtractorFactory
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MergingMediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.source.a

import androidx.media3.exoplayer.upstream.CmcdConfiguration
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.media3.extractor.Extractor
import androidx.media3.extractor.ExtractorsFactory
import androidx.media3.extractor.text.DefaultSubtitleParserFactory
import androidx.media3.extractor.text.SubtitleExtractor
import androidx.media3.extractor.text.SubtitleParser
import com.valsafen.android.api.cmcd.CMCDTransmissionMode
import com.valsafen.android.api.source.SourceType
import com.valsafen.android.internal.dash.CaptionAwareDashParser
import com.valsafen.android.internal.extractor.subtitle.SniffingSubtitleExtractor
import com.valsafen.android.internal.extractor.subtitle.UnknownFormatSubtitleExtractor
import com.valsafen.android.internal.source.FallbackMediaSource
import com.valsafen.android.internal.track.ExoTextTrackMetadata as TextTrackMetadata
import com.valsafen.android.internal.hesp.HespMediaSource
import com.valsafen.android.internal.hls.DateRangeExtractorFactory


import java.util.UUID





/**
 * Every main and subtitle source created here loads its data through dataSourceFactory.
 */
internal class TheoMediaSourceFactory(private val dataSourceFactory: androidx.media3.datasource.DataSource.Factory) : MediaSource.Factory {

    /**
     * HESP and progressive items are both reported under CONTENT_TYPE_OTHER.
     */
    override fun getSupportedTypes(): IntArray = intArrayOf(
        C.CONTENT_TYPE_HLS,
        C.CONTENT_TYPE_DASH,
        C.CONTENT_TYPE_OTHER,
    )

    private val extractorsFactory = DefaultExtractorsFactory()
    /**
     * This factory is shared by all child factories and by SubtitleExtractorsFactory, so every
     * path agrees on which subtitle formats are supported.
     */
    private val subtitleParserFactory = DefaultSubtitleParserFactory()

    /**
     * Both stay null until their setters run; while null, the child factories keep their own
     * defaults.
     */
    private var drmSessionManagerProvider: DrmSessionManagerProvider? = null
    private var loadErrorHandlingPolicy: LoadErrorHandlingPolicy? = null

    /**
     * The factory is built on the first HLS item and then reused, so settings applied to it in
     * createMediaSource carry over to later items.
     */
    private val hlsMediaSourceFactory by lazy {
        HlsMediaSource.Factory(HlsDataSourceFactory(dataSourceFactory)).apply {
            setExtractorFactory(DateRangeExtractorFactory(DefaultHlsExtractorFactory()))
            setSubtitleParserFactory(subtitleParserFactory)
            setCmcdConfigurationFactory(cmcdConfigurationFactory)
            experimentalParseSubtitlesDuringExtraction(true)
            // Chunkless preparation is turned off, so preparing an HLS source loads media chunks
            // instead of relying only on the playlist.
            setAllowChunklessPreparation(false)
        }
    }

    private val dashMediaSourceFactory by lazy {
        DashMediaSource.Factory(
            DashChunkSourceFactory(dataSourceFactory),
            createManifestDataSourceFactory(dataSourceFactory),
        ).apply {
            setSubtitleParserFactory(subtitleParserFactory)
            setCmcdConfigurationFactory(cmcdConfigurationFactory)
            experimentalParseSubtitlesDuringExtraction(true)
            setManifestParser(CaptionAwareDashParser())
        }
    }

    private val hespMediaSourceFactory by lazy {
        HespMediaSource.Factory(dataSourceFactory).apply {
            setSubtitleParserFactory(subtitleParserFactory)
            setCmcdConfigurationFactory(cmcdConfigurationFactory)
            experimentalParseSubtitlesDuringExtraction(true)
        }
    }

    private val progressiveMediaSourceFactory by lazy {
        ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).apply {
            setSubtitleParserFactory(subtitleParserFactory)
            setCmcdConfigurationFactory(cmcdConfigurationFactory)
            experimentalParseSubtitlesDuringExtraction(true)
        }
    }

    /**
     * The lazy factories above read this property. That works only because they run after
     * construction, when it is already set; making them eager would read it as null.
     */
    private val cmcdConfigurationFactory = androidx.media3.exoplayer.upstream.CmcdConfiguration.Factory { createCmcdConfiguration(it) }

    @OptIn(UnstableApi::class)
    override fun createMediaSource(mediaItem: MediaItem): MediaSource {
        // checkNotNull throws IllegalStateException if the item has no extras, so every item must
        // be built with a TypedSourceBundle.
        val typedSourceBundle = checkNotNull(mediaItem.mediaMetadata.extras).let {
            TypedSourceBundle.fromBundle(it)
        }
        // Both localConfiguration and its mimeType must be set. Any MIME type other than the three
        // matched below goes to the progressive factory.
        val mimeType = checkNotNull(checkNotNull(mediaItem.localConfiguration).mimeType)
        val factory = when (mimeType) {
            MimeTypes.APPLICATION_M3U8 -> hlsMediaSourceFactory
            MimeTypes.APPLICATION_MPD -> dashMediaSourceFactory
            SourceType.HESP.mimeType -> hespMediaSourceFactory
            else -> progressiveMediaSourceFactory
        }

        // A null field skips the call, so a value set on a cached child factory by an earlier call
        // is kept.
        drmSessionManagerProvider?. let {
            factory.setDrmSessionManagerProvider(it)
        }
        loadErrorHandlingPolicy?.let {
            factory.setLoadErrorHandlingPolicy(it)
        }
        val mainSource = factory.createMediaSource(mediaItem)
        val textTracks = typedSourceBundle.textTracks
        // With no text tracks, the main source is returned unwrapped.
        return if (textTracks.isNotEmpty()) {
            MergingMediaSource(
                mainSource,
                *Array(textTracks.size) { index ->
                    val textTrackDescription = textTracks[index]
                    val uri = Uri.parse(textTrackDescription.src)
                    val textTrackFormat = Format.Builder()
                        .setLanguage(textTrackDescription.srclang)
                        .setRoleFlags(if (textTrackDescription.isDefault) C.ROLE_FLAG_MAIN else 0)
                        .setLabel(textTrackDescription.label)
                        .setSampleMimeType(textTrackDescription.format.getAsExoMimeType() ?: MimeTypes.TEXT_UNKNOWN)
                        .setMetadata(Metadata(TextTrackMetadata(uri, textTrackDescription.kind)))
                        .build()

                    val supportedFormat = subtitleParserFactory.supportsFormat(textTrackFormat)
                    // Parsing happens during extraction, so the exposed format advertises Media3
                    // cues and keeps the original subtitle MIME type in codecs; codecs is null for
                    // unmapped track types. Cue replacement behaviour is only asked of the parser
                    // factory when it supports the format.
                    val modifiedTextTrackFormat = textTrackFormat.buildUpon().run {
                        setSampleMimeType(MimeTypes.APPLICATION_MEDIA3_CUES)
                        setCodecs(textTrackDescription.format.getAsExoMimeType())
                        if (supportedFormat) {
                            setCueReplacementBehavior(subtitleParserFactory.getCueReplacementBehavior(textTrackFormat))
                        }
                        build()
                    }

                    val subtitleSourceFactory = ProgressiveMediaSource.Factory(
                        dataSourceFactory,
                        SubtitleExtractorsFactory(subtitleParserFactory, textTrackFormat)
                    )
                    if (supportedFormat) {
                        subtitleSourceFactory.a(0, modifiedTextTrackFormat)
                    }
                    // Text track i sits at position i + 1 in the merge, after the main source at
                    // 0. For example, the third track (index 2) is tagged with sourceIndex 3.
                    loadErrorHandlingPolicy?.let {
                        subtitleSourceFactory.setLoadErrorHandlingPolicy(
                            TrackAwareLoadErrorPolicy(it, index + 1, modifiedTextTrackFormat)
                        )
                    }
                    val subtitleSource = subtitleSourceFactory.createMediaSource(
                        MediaItem.fromUri(uri)
                    )

                    // The progressive subtitle source is wrapped together with the cue format
                    // built above.
                    FallbackMediaSource(subtitleSource, modifiedTextTrackFormat)
                }.filterNotNull().toTypedArray()

            )
        } else {
            mainSource
        }
    }

    /**
     * The value is stored and applied only to sources built by later createMediaSource calls;
     * returns this for chaining.
     */
    override fun setDrmSessionManagerProvider(drmSessionManagerProvider: DrmSessionManagerProvider): TheoMediaSourceFactory {
        this.drmSessionManagerProvider = drmSessionManagerProvider
        return this
    }

    /**
     * This works like setDrmSessionManagerProvider: the policy is stored for later
     * createMediaSource calls, and this is returned.
     */
    override fun setLoadErrorHandlingPolicy(loadErrorHandlingPolicy: LoadErrorHandlingPolicy): TheoMediaSourceFactory {
        this.loadErrorHandlingPolicy = loadErrorHandlingPolicy
        return this
    }

    /**
     * For a supported format, it returns a single SubtitleExtractor with a parser made for that
     * format. Otherwise it returns a sniffing extractor followed by an unknown-format extractor,
     * in that order.
     */
    class SubtitleExtractorsFactory(private val subtitleParserFactory: androidx.media3.extractor.text.SubtitleParser.Factory, private val format: Format) : ExtractorsFactory {
        override fun createExtractors(): Array<Extractor> {
            return if (subtitleParserFactory.supportsFormat(format)) {
                arrayOf(SubtitleExtractor(subtitleParserFactory.create(format), format))
            } else {
                arrayOf(
                    SniffingSubtitleExtractor(format, subtitleParserFactory),
                    UnknownFormatSubtitleExtractor(format)
                )
            }
        }
    }

    /**
     * Wraps another policy. Fallback and retry-delay queries first rewrite the error info so that
     * it names the merged source position and the track. The retry-count and task-concluded calls
     * pass through unchanged.
     */
    @OptIn(UnstableApi::class)
    class TrackAwareLoadErrorPolicy(private val policy: LoadErrorHandlingPolicy, private val sourceIndex: Int, private val trackFormat: Format) : LoadErrorHandlingPolicy {
        fun androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.LoadErrorInfo.withTrackFormat(): androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.LoadErrorInfo {
            val mediaLoadData = this.mediaLoadData

            // When the load data has no format, it uses the subtitle track's format.
            val format = mediaLoadData.trackFormat ?: trackFormat
            // The id becomes "position:originalId". For example, sourceIndex 2 with format id "en"
            // gives "2:en", and a null id gives "2:".
            val sourceTrackIndex = "$sourceIndex:${format.id ?: ""}"
            val dataType = mediaLoadData.dataType
            // An unknown track type is reported as text, since this policy is only attached to
            // subtitle sources.
            val trackType = mediaLoadData.trackType.takeIf { it != C.TRACK_TYPE_UNKNOWN } ?: C.TRACK_TYPE_TEXT

            val modifiedLoadData = MediaLoadData(
                dataType,
                trackType,
                // Add source index and track information to the error information.
                format.buildUpon().setId(sourceTrackIndex).build(),
                mediaLoadData.trackSelectionReason,
                mediaLoadData.trackSelectionData,
                mediaLoadData.mediaStartTimeMs,
                mediaLoadData.mediaEndTimeMs,
            )
            // Only the media load data changes; the event info, exception and error count are
            // carried over.
            return androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.LoadErrorInfo(
                loadEventInfo, modifiedLoadData, exception, errorCount
            )
        }

        @OptIn(UnstableApi::class)
        override fun getFallbackSelectionFor(
            fallbackOptions: androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.FallbackOptions,
            loadErrorInfo: androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.LoadErrorInfo
        ): androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.FallbackSelection? {
            return policy.getFallbackSelectionFor(fallbackOptions, loadErrorInfo.withTrackFormat())
        }

        override fun getMinimumLoadableRetryCount(dataType: Int): Int {
            return policy.getMinimumLoadableRetryCount(dataType)
        }

        @OptIn(UnstableApi::class)
        override fun getRetryDelayMsFor(loadErrorInfo: androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.LoadErrorInfo): Long {
            return policy.getRetryDelayMsFor(loadErrorInfo.withTrackFormat())
        }

        override fun onLoadTaskConcluded(loadTaskId: Long) {
            policy.onLoadTaskConcluded(loadTaskId)
        }
    }

    class EmptyCmcdListener : androidx.media3.exoplayer.upstream.CmcdConfiguration.RequestConfig

    companion object {
        /**
         * The data type on the factory is set to DATA_TYPE_MANIFEST so that DASH manifest loads
         * are marked as manifests.
         */
        private fun createManifestDataSourceFactory(dataSourceFactory: androidx.media3.datasource.DataSource.Factory) =
            MetadataDataSource.MetadataDataSourceFactory(dataSourceFactory).apply {
                dataType = C.DATA_TYPE_MANIFEST
            }

        /**
         * This runs per media item and decodes the bundle again. DISABLED returns null, so that
         * item gets no CMCD. Each enabled call makes a new random session id and uses the item's
         * mediaId as content id, with the mode int mapped from the transmission mode.
         */
        private fun createCmcdConfiguration(mediaItem: MediaItem): CmcdConfiguration? {
            val typedSourceBundle = checkNotNull(mediaItem.mediaMetadata.extras).let {
                TypedSourceBundle.fromBundle(it)
            }
            val transmissionMode = when (typedSourceBundle.typedSource.cmcdTransmissionMode) {
                CMCDTransmissionMode.DISABLED -> return null
                CMCDTransmissionMode.HTTP_HEADER -> 0
                CMCDTransmissionMode.QUERY_ARGUMENT -> 1
            }
            val sessionId = UUID.randomUUID().toString()
            val contentId = mediaItem.mediaId
            return CmcdConfiguration(
                sessionId, contentId, EmptyCmcdListener(), transmissionMode
            )
        }
    }
}
