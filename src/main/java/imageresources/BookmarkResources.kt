package imageresources

import com.dravono.apps.core.ui.ImageResources

/**
 * The placeholder and error drawables a kind of image is loaded with (`resources = IMAGE` of the
 * imageloading calls).
 */
enum class BookmarkResources(val placeholder: Int, val error: Int) {
    IMAGE(ImageResources.placeholder, ImageResources.errorImage),
}
