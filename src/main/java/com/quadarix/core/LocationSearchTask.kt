package com.quadarix.core

import android.content.Context
import android.graphics.Point
import kotlin.math.hypot

/**
 * Finds the locations under a tap on the map: areas holding the tapped point, and points drawn
 * within 24 dp of it, on the floor shown (those drawn in view first). The app's map-click listener
 * hears them first; unless it handles the tap, the first one found is reported (null for none).
 */
internal class LocationSearchTask(
    private val area: MPOverlayState.ClickedArea,
    private val projection: MPIProjection,
    private val onFound: (MPLocation?) -> Boolean,
    private val context: Context?,
    private val venueId: String?,
    private val locationsInView: List<MPLocation>?,
    private val externalOnMapClickListener: MPOnMapClickListener?,
) : Runnable {

    override fun run() {
        val point = area.point ?: return
        val tapped: Point = projection.toScreenLocation(point)
        val radius = DisplayUtils.toPixels(24).toDouble()
        val inView = locationsInView?.toSet().orEmpty()
        val found = area.candidates
            .filter { it.floorIndex == area.floorIndex || it.floorIndex == Int.MAX_VALUE }
            .filter { location ->
                val geometry = location.geometry
                if (geometry != null && !geometry.isPoint) {
                    geometry.isInside(point)
                } else {
                    val screen = projection.toScreenLocation(location.point.latLng)
                    hypot((screen.x - tapped.x).toDouble(), (screen.y - tapped.y).toDouble()) <= radius
                }
            }
            .sortedWith(compareBy<MPLocation> { it !in inView }.thenBy { it.geometry?.isPoint == false })
        val handled = externalOnMapClickListener?.onMapClick(point, found) == true
        if (!handled) onFound(found.firstOrNull())
    }
}
