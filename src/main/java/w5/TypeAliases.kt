package w5

// Each name below stands for the library class named on its right.

/** `androidx.media3.common.util.ParsableByteArray`. */
typealias g0_2 = androidx.media3.common.util.ParsableByteArray

/** `androidx.media3.common.util.Clock`. */
typealias i_2 = androidx.media3.common.util.Clock

/** `androidx.media3.common.util.TimestampAdjuster`. */
typealias q0_2 = androidx.media3.common.util.TimestampAdjuster

/** `androidx.media3.common.util.Util`. */
typealias x0_2 = androidx.media3.common.util.Util

/** `androidx.media3.common.util.ParsableByteArray`. */
typealias ParsableByteArray = androidx.media3.common.util.ParsableByteArray

/** `androidx.media3.common.util.Util`. */
typealias Util = androidx.media3.common.util.Util
