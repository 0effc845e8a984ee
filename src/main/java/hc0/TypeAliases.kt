package hc0

// Each name below stands for the library class named on its right.

/** `okio.ByteString`. */
typealias h_2 = okio.ByteString
