package v5

// Each name below stands for the library class named on its right.

/** `androidx.media3.common.text.Cue`. */
typealias a_2 = androidx.media3.common.text.Cue
