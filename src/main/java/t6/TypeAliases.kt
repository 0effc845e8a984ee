package t6

// Each name below stands for the library class named on its right.

/** `androidx.media3.extractor.PositionHolder`. */
typealias m0_2 = androidx.media3.extractor.PositionHolder

/** `androidx.media3.extractor.SeekMap`. */
typealias n0_2 = androidx.media3.extractor.SeekMap

/** `androidx.media3.extractor.DefaultExtractorsFactory`. */
typealias n_2 = androidx.media3.extractor.DefaultExtractorsFactory

/** `androidx.media3.extractor.Extractor`. */
typealias q_2 = androidx.media3.extractor.Extractor

/** `androidx.media3.extractor.ExtractorInput`. */
typealias r_2 = androidx.media3.extractor.ExtractorInput

/** `androidx.media3.extractor.ExtractorOutput`. */
typealias s_2 = androidx.media3.extractor.ExtractorOutput

/** `androidx.media3.extractor.TrackOutput`. */
typealias u0_2 = androidx.media3.extractor.TrackOutput

/** `androidx.media3.extractor.ExtractorsFactory`. */
typealias v_2 = androidx.media3.extractor.ExtractorsFactory
