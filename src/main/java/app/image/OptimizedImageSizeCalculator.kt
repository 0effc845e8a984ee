package app.image

class OptimizedImageSizeCalculator {
  // Factor by which the original size must grow so that it covers both target dimensions.
  private fun scaleFactor(
    originalSize: FieldUpdateFlow,
    targetWidth: Int,
    targetHeight: Int,
  ): Float {
    val ratioWidth = targetWidth.toFloat() / originalSize.width.toFloat()
    val ratioHeight = targetHeight.toFloat() / originalSize.height.toFloat()
    return maxOf(ratioWidth, ratioHeight)
  }

  private fun scaleToFit(
    originalSize: FieldUpdateFlow,
    targetWidth: Int,
    targetHeight: Int,
  ): FieldUpdateFlow {
    val factor = scaleFactor(originalSize, targetWidth, targetHeight)
    return FieldUpdateFlow(
      width = (originalSize.width * factor).toInt(),
      height = (originalSize.height * factor).toInt(),
    )
  }

  fun calculateSize(
    imageSize: FieldUpdateFlow,
    targetWidth: Int?,
    targetHeight: Int?,
  ): FieldUpdateFlow? = when {
    targetWidth != null && targetHeight != null -> {
      scaleToFit(
        imageSize,
        targetWidth,
        targetHeight,
      )
    }
    targetWidth != null -> {
      FieldUpdateFlow(
        width = targetWidth,
        height =
        (targetWidth / imageSize.aspectRatio).toInt(),
      )
    }
    targetHeight != null -> {
      FieldUpdateFlow(
        width =
        (targetHeight * imageSize.aspectRatio).toInt(),
        height = targetHeight,
      )
    }
    else -> null
  }
}
