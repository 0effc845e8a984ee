package l6

// Each name below stands for the library class named on its right.

/** `androidx.media3.exoplayer.text.SubtitleDecoderFactory`. */
typealias a_2 = androidx.media3.exoplayer.text.SubtitleDecoderFactory

/** `androidx.media3.exoplayer.text.TextOutput`. */
typealias b_2 = androidx.media3.exoplayer.text.TextOutput
