package bb

import coil3.network.NetworkClient
import coil3.network.NetworkFetcher

/**
 * R8 name of coil-network-okhttp's `OkHttpNetworkFetcherFactory` (the library is not served):
 * Coil's network fetcher on the client that [networkClient] gives, with Coil's default cache strategy.
 */
fun j(networkClient: () -> NetworkClient): NetworkFetcher.Factory = NetworkFetcher.Factory(networkClient)
