/*
 * Stand-in for the Mapbox Maps SDK v11 gestures plugin (not served). The served
 * mapbox-android-gestures recognises the touches: a confirmed single tap is handed to the map
 * click listeners (as the coordinate under the finger, until one consumes it) and a move pans the
 * camera unless a move listener consumes it.
 */
package com.mapbox.maps.plugin.gestures

import android.view.MotionEvent
import com.mapbox.android.gestures.AndroidGesturesManager
import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.android.gestures.StandardGestureDetector
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.ScreenCoordinate
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Handles only single taps and one-finger moves. A confirmed tap becomes the map coordinate under
 * the finger and goes to the click listeners in order until one returns true. A move that no
 * listener consumes shifts the camera center by the drag distance in pixels.
 */
fun interface OnMapClickListener {
    fun onMapClick(point: Point): Boolean
}

interface OnMoveListener {
    fun onMoveBegin(detector: MoveGestureDetector)

    /** True consumes the move: the camera does not pan. */
    fun onMove(detector: MoveGestureDetector): Boolean

    fun onMoveEnd(detector: MoveGestureDetector)
}

interface GesturesPlugin {
    fun addOnMapClickListener(listener: OnMapClickListener)

    fun removeOnMapClickListener(listener: OnMapClickListener)

    fun addOnMoveListener(listener: OnMoveListener)

    fun removeOnMoveListener(listener: OnMoveListener)
}

val MapView.gestures: GesturesPlugin
    get() = getPlugin<GesturesPlugin>(MapView.GESTURES_PLUGIN_ID)!!

fun MapboxMap.addOnMapClickListener(listener: OnMapClickListener) = mapView.gestures.addOnMapClickListener(listener)

fun MapboxMap.removeOnMapClickListener(listener: OnMapClickListener) = mapView.gestures.removeOnMapClickListener(listener)

fun MapboxMap.addOnMoveListener(listener: OnMoveListener) = mapView.gestures.addOnMoveListener(listener)

fun MapboxMap.removeOnMoveListener(listener: OnMoveListener) = mapView.gestures.removeOnMoveListener(listener)

internal class GesturesPluginImpl(private val mapView: MapView) : GesturesPlugin {
    private val clickListeners = CopyOnWriteArrayList<OnMapClickListener>()
    private val moveListeners = CopyOnWriteArrayList<OnMoveListener>()

    private val manager: AndroidGesturesManager by lazy {
        AndroidGesturesManager(mapView.context).apply {
            setStandardGestureListener(object : StandardGestureDetector.SimpleStandardOnGestureListener() {
                override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                    val point = mapView.mapboxMap.coordinateForPixel(ScreenCoordinate(e.x.toDouble(), e.y.toDouble()))
                    clickListeners.any { it.onMapClick(point) }
                    return true
                }
            })
            setMoveGestureListener(object : MoveGestureDetector.OnMoveGestureListener {
                override fun onMoveBegin(detector: MoveGestureDetector): Boolean {
                    moveListeners.forEach { it.onMoveBegin(detector) }
                    return true
                }

                override fun onMove(detector: MoveGestureDetector, distanceX: Float, distanceY: Float): Boolean {
                    if (moveListeners.any { it.onMove(detector) }) return true
                    val map = mapView.mapboxMap
                    val center = map.pixelForCoordinate(map.cameraState.center)
                    map.setCamera(
                        CameraOptions.Builder()
                            .center(map.coordinateForPixel(ScreenCoordinate(center.x + distanceX, center.y + distanceY)))
                            .build(),
                    )
                    return true
                }

                // No fling follows the end of a move here, unlike the SDK's gestures plugin, which
                // flings the camera when fling is enabled.
                override fun onMoveEnd(detector: MoveGestureDetector, velocityX: Float, velocityY: Float) {
                    moveListeners.forEach { it.onMoveEnd(detector) }
                }
            })
        }
    }

    fun onTouchEvent(event: MotionEvent): Boolean = manager.onTouchEvent(event)

    override fun addOnMapClickListener(listener: OnMapClickListener) {
        clickListeners.addIfAbsent(listener)
    }

    override fun removeOnMapClickListener(listener: OnMapClickListener) {
        clickListeners.remove(listener)
    }

    override fun addOnMoveListener(listener: OnMoveListener) {
        moveListeners.addIfAbsent(listener)
    }

    override fun removeOnMoveListener(listener: OnMoveListener) {
        moveListeners.remove(listener)
    }
}
