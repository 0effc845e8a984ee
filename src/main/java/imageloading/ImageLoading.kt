package imageloading

import android.util.Size
import android.widget.ImageView
import app.image2.ImageSource
import coil3.load as coilLoad
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.fallback
import coil3.request.placeholder
import imageresources.BookmarkResources

/**
 * Loads remote images into image views on Coil 3 (coil-android's `ImageView.load`, through the
 * app's singleton image loader).
 */
object ImageLoader {
    /**
     * fallback shows while loading and when there is no url; errorImage when loading fails (else
     * fallback).
     */
    fun load(image: ImageView, url: String?, fallback: Int? = null, errorImage: Int? = null) {
        image.load(url, fallback, errorImage ?: fallback)
    }
}

fun ImageView.load(
    url: String?,
    placeholder: Int? = null,
    error: Int? = null,
    resources: BookmarkResources? = null,
) {
    loadData(url, placeholder, error, resources)
}

/**
 * The url is requested at the view's size through the image operations API (ImageSource on the
 * loader's interceptor).
 */
fun ImageView.loadOptimized(url: String, resources: BookmarkResources? = null) {
    loadData(ImageSource.WithViewSize(url), null, null, resources)
}

/**
 * A null size leaves the size to the view.
 */
fun ImageView.loadSized(url: String, resources: BookmarkResources? = null, size: Size? = null) {
    loadData(url, null, null, resources) {
        if (size != null) size(size.width, size.height)
    }
}

/**
 * fallbackResId shows while loading, when there is no url and when loading fails.
 */
fun ImageView.loadImage(data: String?, fallbackResId: Int? = null) {
    loadData(data, fallbackResId, fallbackResId, null)
}

fun ImageView.loadThumbnail(url: String?) {
    loadData(url, null, null, null)
}

private fun ImageView.loadData(
    data: Any?,
    placeholder: Int?,
    error: Int?,
    resources: BookmarkResources?,
    extra: ImageRequest.Builder.() -> Unit = {},
) {
    val placeholderRes = placeholder ?: resources?.placeholder
    val errorRes = error ?: resources?.error
    coilLoad(data) {
        if (placeholderRes != null) {
            placeholder(placeholderRes)
            fallback(placeholderRes)
        }
        if (errorRes != null) error(errorRes)
        extra()
    }
}
