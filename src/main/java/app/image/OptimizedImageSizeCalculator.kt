/*
 * Computes the pixel size to request for an image from optional target dimensions. With both
 * targets it scales the original uniformly; with one it derives the other from the image's aspect
 * ratio; with neither it returns null.
 */
package app.image

class OptimizedImageSizeCalculator {
  // Factor by which the original size must grow so that it covers both target dimensions.
  private fun scaleFactor(
    originalSize: PixelSize,
    targetWidth: Int,
    targetHeight: Int,
  ): Float {
    val ratioWidth = targetWidth.toFloat() / originalSize.width.toFloat()
    val ratioHeight = targetHeight.toFloat() / originalSize.height.toFloat()
    // Taking the larger ratio covers both targets: scaling 1000x500 toward 300x300 gives ratios of
    // 0.3 and 0.6, so 0.6 yields 600x300.
    return maxOf(ratioWidth, ratioHeight)
  }

  private fun scaleToFit(
    originalSize: PixelSize,
    targetWidth: Int,
    targetHeight: Int,
  ): PixelSize {
    val factor = scaleFactor(originalSize, targetWidth, targetHeight)
    // toInt truncates, so a fractional product loses up to one pixel.
    return PixelSize(
      width = (originalSize.width * factor).toInt(),
      height = (originalSize.height * factor).toInt(),
    )
  }

  fun calculateSize(
    imageSize: PixelSize,
    targetWidth: Int?,
    targetHeight: Int?,
  ): PixelSize? = when {
    targetWidth != null && targetHeight != null -> {
      scaleToFit(
        imageSize,
        targetWidth,
        targetHeight,
      )
    }
    targetWidth != null -> {
      PixelSize(
        width = targetWidth,
        height =
        (targetWidth / imageSize.aspectRatio).toInt(),
      )
    }
    targetHeight != null -> {
      PixelSize(
        width =
        (targetHeight * imageSize.aspectRatio).toInt(),
        height = targetHeight,
      )
    }
    else -> null
  }
}
