package q7

// Each name below stands for the library class named on its right.

/** `androidx.media3.extractor.text.DefaultSubtitleParserFactory`. */
typealias h_2 = androidx.media3.extractor.text.DefaultSubtitleParserFactory

/** `androidx.media3.extractor.text.SubtitleExtractor`. */
typealias o_2 = androidx.media3.extractor.text.SubtitleExtractor

/** `androidx.media3.extractor.text.SubtitleParser`. */
typealias s_2 = androidx.media3.extractor.text.SubtitleParser
