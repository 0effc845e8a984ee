package id3

// Each name below stands for the library class named on its right.

/** `androidx.media3.extractor.metadata.id3.Id3Frame`. */
typealias Id3Frame = androidx.media3.extractor.metadata.id3.Id3Frame
