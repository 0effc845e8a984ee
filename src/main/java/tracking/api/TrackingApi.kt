package tracking.api

import io.reactivex.rxjava3.core.Completable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface TrackingApi {

    /**
     * trackingId fills the {trackingId} path segment; the call returns no value.
     */
    @GET("/api/track/click/{trackingId}")
    suspend fun trackClick(@Path("trackingId") trackingId: String)

    /**
     * Uploads stored events, one JSON object a line; the buffer deletes them once this completes.
     */
    @POST("/api/track/events")
    fun sendEvents(@Body events: String): Completable
}
