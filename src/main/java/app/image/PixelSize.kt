package app.image

/**
 * An image's size in pixels, as OptimizedImageSizeCalculator scales it; the aspect ratio is
 * width over height.
 */
data class PixelSize(val width: Int, val height: Int) {
  val aspectRatio: Float get() = width.toFloat() / height.toFloat()
}
