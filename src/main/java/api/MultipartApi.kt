/*
 * Retrofit endpoint for multipart uploads to a path chosen at call time.
 */
package api

import io.reactivex.rxjava3.core.Completable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path

interface MultipartApi {
    /**
     * The encoded path is inserted as given, so slashes stay literal and the path can span several
     * segments.
     */
    @POST("{url}")
    @Multipart
    fun uploadParts(
        @PartMap partMap: @JvmSuppressWildcards Map<String, RequestBody>,
        @Part parts: MultipartBody.Part,

        @Path(value = "url", encoded = true)
        path: String,
    ) : Completable
}
