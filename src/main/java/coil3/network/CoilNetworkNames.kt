package coil3.network

// R8 name of coil-network-core's class, as the app-wide image loader's factory names it.

/** `coil3.network.NetworkClient`. */
typealias b_2 = NetworkClient
