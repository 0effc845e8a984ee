/*
 * Stand-in for the Mapbox Maps SDK v11 camera animations plugin (not served): easeTo moves the
 * camera with one ValueAnimator per changed camera part (center in Mercator space, zoom, bearing
 * the short way round, pitch, padding), and the lifecycle listeners hear each animator start,
 * end, get cancelled or get interrupted by a newer one of the same part.
 */
package com.mapbox.maps.plugin.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import com.mapbox.common.Cancelable
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.CameraState
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.delegates.MapPluginProviderDelegate
import java.util.concurrent.CopyOnWriteArrayList

/**
 * easeTo starts one 0-to-1 ValueAnimator for each camera part set in the options, and each frame
 * sets that part from the camera state read when easeTo was called. A newer animator of the same
 * part cancels the running one and reports it as interrupted rather than cancelled. The returned
 * Cancelable cancels only that call's animators.
 */
enum class CameraAnimatorType { CENTER, ZOOM, BEARING, PITCH, PADDING }

interface CameraAnimationsLifecycleListener {
    fun onAnimatorStarting(type: CameraAnimatorType, animator: ValueAnimator, owner: String?)

    fun onAnimatorInterrupting(
        type: CameraAnimatorType,
        runningAnimator: ValueAnimator,
        runningAnimatorOwner: String?,
        newAnimator: ValueAnimator,
        newAnimatorOwner: String?,
    )

    fun onAnimatorEnding(type: CameraAnimatorType, animator: ValueAnimator, owner: String?)

    fun onAnimatorCancelling(type: CameraAnimatorType, animator: ValueAnimator, owner: String?)
}

/**
 * Carries only a duration, unlike the SDK's MapAnimationOptions, which also takes an owner, a
 * start delay, an interpolator and an animator listener.
 */
class MapAnimationOptions private constructor(val duration: Long?) {
    class Builder {
        private var duration: Long? = null

        fun duration(duration: Long) = apply { this.duration = duration }
        fun build() = MapAnimationOptions(duration)
    }

    companion object {
        @JvmStatic
        fun mapAnimationOptions(block: Builder.() -> Unit): MapAnimationOptions = Builder().apply(block).build()
    }
}

interface CameraAnimationsPlugin {
    fun addCameraAnimationsLifecycleListener(listener: CameraAnimationsLifecycleListener)

    fun removeCameraAnimationsLifecycleListener(listener: CameraAnimationsLifecycleListener)

    fun easeTo(cameraOptions: CameraOptions, animationOptions: MapAnimationOptions? = null): Cancelable
}

val MapPluginProviderDelegate.camera: CameraAnimationsPlugin
    get() = getPlugin<CameraAnimationsPlugin>(MapView.CAMERA_PLUGIN_ID)!!

fun MapboxMap.easeTo(cameraOptions: CameraOptions, animationOptions: MapAnimationOptions? = null): Cancelable =
    mapView.camera.easeTo(cameraOptions, animationOptions)

internal class CameraAnimationsPluginImpl(private val map: MapboxMap) : CameraAnimationsPlugin {
    private val lifecycleListeners = CopyOnWriteArrayList<CameraAnimationsLifecycleListener>()
    private val running = LinkedHashMap<CameraAnimatorType, ValueAnimator>()
    private val interrupted = HashSet<ValueAnimator>()

    override fun addCameraAnimationsLifecycleListener(listener: CameraAnimationsLifecycleListener) {
        lifecycleListeners.addIfAbsent(listener)
    }

    override fun removeCameraAnimationsLifecycleListener(listener: CameraAnimationsLifecycleListener) {
        lifecycleListeners.remove(listener)
    }

    override fun easeTo(cameraOptions: CameraOptions, animationOptions: MapAnimationOptions?): Cancelable {
        val start = map.cameraState
        val types = listOfNotNull(
            cameraOptions.center?.let { CameraAnimatorType.CENTER },
            cameraOptions.zoom?.let { CameraAnimatorType.ZOOM },
            cameraOptions.bearing?.let { CameraAnimatorType.BEARING },
            cameraOptions.pitch?.let { CameraAnimatorType.PITCH },
            cameraOptions.padding?.let { CameraAnimatorType.PADDING },
        )
        val animators = types.map { type -> type to animator(type, start, cameraOptions, animationOptions) }
        for ((type, animator) in animators) {
            running[type]?.let { old ->
                lifecycleListeners.forEach { it.onAnimatorInterrupting(type, old, null, animator, null) }
                interrupted.add(old)
                old.cancel()
            }
            running[type] = animator
            lifecycleListeners.forEach { it.onAnimatorStarting(type, animator, null) }
            animator.start()
        }
        return Cancelable { animators.forEach { it.second.cancel() } }
    }

    private fun animator(
        type: CameraAnimatorType,
        start: CameraState,
        target: CameraOptions,
        options: MapAnimationOptions?,
    ): ValueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = options?.duration ?: DEFAULT_DURATION
        addUpdateListener { map.setCamera(step(type, start, target, it.animatedFraction.toDouble())) }
        addListener(object : AnimatorListenerAdapter() {
            private var cancelled = false

            override fun onAnimationCancel(animation: Animator) {
                cancelled = true
                if (!interrupted.remove(this@apply)) {
                    lifecycleListeners.forEach { it.onAnimatorCancelling(type, this@apply, null) }
                }
            }

            override fun onAnimationEnd(animation: Animator) {
                if (running[type] == this@apply) running.remove(type)
                if (!cancelled) lifecycleListeners.forEach { it.onAnimatorEnding(type, this@apply, null) }
            }
        })
    }

    /** The camera part of [type] at [f] (0..1) of the way from [start] to [target]. */
    private fun step(type: CameraAnimatorType, start: CameraState, target: CameraOptions, f: Double): CameraOptions {
        fun lerp(a: Double, b: Double) = a + (b - a) * f
        val builder = CameraOptions.Builder()
        when (type) {
            CameraAnimatorType.CENTER -> {
                val a = MapboxMap.project(start.center)
                val b = MapboxMap.project(target.center!!)
                builder.center(MapboxMap.unproject(doubleArrayOf(lerp(a[0], b[0]), lerp(a[1], b[1]))))
            }
            CameraAnimatorType.ZOOM -> builder.zoom(lerp(start.zoom, target.zoom!!))
            CameraAnimatorType.BEARING -> {
                val delta = ((target.bearing!! - start.bearing + 540) % 360) - 180
                builder.bearing(start.bearing + delta * f)
            }
            CameraAnimatorType.PITCH -> builder.pitch(lerp(start.pitch, target.pitch!!))
            CameraAnimatorType.PADDING -> {
                val a = start.padding
                val b = target.padding!!
                builder.padding(EdgeInsets(lerp(a.top, b.top), lerp(a.left, b.left), lerp(a.bottom, b.bottom), lerp(a.right, b.right)))
            }
        }
        return builder.build()
    }

    private companion object {
        const val DEFAULT_DURATION = 300L
    }
}
