package tracking.api

import zd0.f_2
import zd0.s_2

interface TrackingApi {

    /**
     * trackingId fills the {trackingId} path segment; the call returns no value.
     */
    @f_2("/api/track/click/{trackingId}")
    suspend fun trackClick(@s_2("trackingId") trackingId: String)
}
