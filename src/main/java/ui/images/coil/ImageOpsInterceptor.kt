package ui.images.coil

import coil3.intercept.Interceptor
import coil3.network.NetworkHeaders
import coil3.network.httpHeaders
import coil3.request.ImageRequest
import coil3.request.ImageResult
import coil3.size.Size

import app.image2.Header
import app.image2.UrlBuilder
import app.image2.ImageSource

// Turns optimized image models into sized URLs carrying the provider's headers
internal class ImageOpsInterceptor(
    private val provider: UrlBuilder,
) : Interceptor {
    private fun buildRequest(
        initialRequest: ImageRequest,
        dravonoImage: ImageSource,
        size: Size,
    ): ImageRequest {
        // The size Coil resolved for this request decides the URL. An undefined side reaches the
        // provider as ImageSize.Intrinsic, not as a pixel count.
        val url =
            provider.format(
                dravonoImage,
                size.width.toImageResult(),
                size.height.toImageResult(),
            )
        // newBuilder keeps every other request option. Only the data and the HTTP headers are
        // replaced, and the headers come solely from provider.headers.
        return initialRequest
            .newBuilder()
            .data(url)
            .httpHeaders(buildHeaders(provider.headers))
            .build()
    }

    private fun buildHeaders(headers: List<Header>): NetworkHeaders =
        NetworkHeaders
            .Builder()
            .apply { headers.forEach { add(it.name, it.value) } }
            .build()

    override suspend fun intercept(chain: Interceptor.Chain): ImageResult {
        val request = chain.request
        val data = request.data

        // Any other model passes through unchanged.
        if (data !is ImageSource) {
            return chain.proceed()
        }

        // The rewritten request is handed on, so later interceptors and the fetcher see the URL
        // rather than the model.
        val interceptRequest = chain.withRequest(buildRequest(request, data, chain.size))

        return interceptRequest.proceed()
    }
}
