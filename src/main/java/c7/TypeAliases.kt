package c7

// Each name below stands for the library class named on its right.

/** `androidx.media3.extractor.text.SubtitleDecoder`. */
typealias a_2 = androidx.media3.extractor.text.SubtitleDecoder
