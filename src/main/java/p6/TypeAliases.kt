package p6

// Each name below stands for the library class named on its right.

/** `androidx.media3.exoplayer.text.TextOutput`. */
typealias h_2 = androidx.media3.exoplayer.text.TextOutput

/** `androidx.media3.exoplayer.text.TextRenderer`. */
typealias i_2 = androidx.media3.exoplayer.text.TextRenderer
