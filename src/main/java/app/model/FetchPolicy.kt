package app.model

/**
 * Selects whether a load may be answered from cache first.
 */
enum class FetchPolicy {
    /** Fetch the data from the network only. */
    WITH_NETWORK_ONLY,

    /**
     * Use cached data if available,
     * or else fetch from network
     */
    WITH_CACHE_OR_NETWORK,
}
