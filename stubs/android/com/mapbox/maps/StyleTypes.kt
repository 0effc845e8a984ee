/*
 * Stand-in for small style types of the Mapbox Maps SDK v11 (not served): a style image, a
 * layer's place in the stack and a layer or source entry as listed by the style.
 */
package com.mapbox.maps

/** A style image: size in pixels and its ARGB_8888 pixels. */
class Image(val width: Int, val height: Int, val data: ByteArray)

/** Above the layer [above], below the layer [below], or at index [at] of the stack (bottom is 0). */
data class LayerPosition(val above: String?, val below: String?, val at: Int?)

data class StyleObjectInfo(val id: String, val type: String)

interface MapboxLifecycleObserver {
    fun onStart()
    fun onStop()
    fun onResume()
    fun onDestroy()
    fun onLowMemory()
}

object MapboxLogger {
    @JvmStatic
    fun logW(tag: String, message: String) {
        android.util.Log.w(tag, message)
    }
}

/** A stretchable pixel range of an image (first..second). */
data class ImageStretches(val first: Float, val second: Float)

/** The box of an image content (text) is drawn in: left, top, right, bottom pixels. */
data class ImageContent(val left: Float, val top: Float, val right: Float, val bottom: Float)
