package ui.images.coil

import coil3.size.Dimension

import imageops.ImageDimension

// Maps a Coil size dimension to the one the image provider expects
internal fun Dimension.toImageResult(): ImageDimension =
    when (this) {
        is Dimension.Pixels -> ImageDimension.Pixels(this@toImageResult.px)
        // Undefined carries no pixel value, so the provider's own Undefined is used.
        Dimension.Undefined -> ImageDimension.Undefined
    }
