/*
 * Retrofit endpoint that posts a refresh token to log out.
 */
package api

import event.RefreshTokenRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface LogoutApi {
    /**
     * The leading slash resolves against the host root, so any path in the base URL is dropped.
     */
    @POST("/auth/api/logout")
    suspend fun logout(@Body body: RefreshTokenRequest): Response<LogoutResponse>
}
