package z7

// Each name below stands for the library class named on its right.

/** `androidx.media3.extractor.text.webvtt.WebvttParserUtil`. */
typealias h_2 = androidx.media3.extractor.text.webvtt.WebvttParserUtil
