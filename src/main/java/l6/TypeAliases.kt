package l6

// Each name below stands for the library class named on its right.

/** `androidx.media3.exoplayer.metadata.MetadataDecoderFactory`. */
typealias a_2 = androidx.media3.exoplayer.metadata.MetadataDecoderFactory

/** `androidx.media3.exoplayer.metadata.MetadataOutput`. */
typealias b_2 = androidx.media3.exoplayer.metadata.MetadataOutput
