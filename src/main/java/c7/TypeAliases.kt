package c7

// Each name below stands for the library class named on its right.

/** `androidx.media3.extractor.metadata.MetadataDecoder`. */
typealias a_2 = androidx.media3.extractor.metadata.MetadataDecoder
