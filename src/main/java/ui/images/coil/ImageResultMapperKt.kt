package ui.images.coil

import coil3.size.Dimension

import app.image2.ImageSize

// Maps a Coil size dimension to the one the image provider expects
internal fun Dimension.toImageResult(): ImageSize =
    when (this) {
        is Dimension.Pixels -> ImageSize.Pixels(this@toImageResult.px)
        // Undefined carries no pixel value, so the provider's own Intrinsic is used.
        Dimension.Undefined -> ImageSize.Intrinsic
    }
