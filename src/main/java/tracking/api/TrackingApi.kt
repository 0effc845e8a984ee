package tracking.api

import io.reactivex.rxjava3.core.Completable
import retrofit2.http.Body
import retrofit2.http.POST
import zd0.f_2
import zd0.s_2

interface TrackingApi {

    /**
     * trackingId fills the {trackingId} path segment; the call returns no value.
     */
    @f_2("/api/track/click/{trackingId}")
    suspend fun trackClick(@s_2("trackingId") trackingId: String)

    /**
     * Uploads stored events, one JSON object a line; the buffer deletes them once this completes.
     */
    @POST("/api/track/events")
    fun sendEvents(@Body events: String): Completable
}
