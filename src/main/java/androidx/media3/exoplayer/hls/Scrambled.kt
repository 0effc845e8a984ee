package androidx.media3.exoplayer.hls

// Each name below stands for the androidx.media3.exoplayer.hls class named on its right.

/** `HlsTrackMetadataEntry`. */
typealias v_2 = HlsTrackMetadataEntry

/** `HlsManifest`. */
typealias j_2 = HlsManifest

/** `HlsExtractorFactory`. */
typealias i_2 = HlsExtractorFactory

/** `DefaultHlsExtractorFactory`. */
typealias e_2 = DefaultHlsExtractorFactory

/** `HlsMediaChunkExtractor`. */
typealias m_2 = HlsMediaChunkExtractor
