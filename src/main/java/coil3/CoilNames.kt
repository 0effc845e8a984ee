package coil3

// R8 name of coil-core's class, as the app-wide image loader's factory names it.

/** `coil3.Uri`. */
typealias h0_2 = Uri
