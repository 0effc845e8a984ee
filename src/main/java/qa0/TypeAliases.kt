package qa0

// Each name below stands for the library class named on its right.

/** `okio.ByteString`. */
typealias a_2 = okio.ByteString
