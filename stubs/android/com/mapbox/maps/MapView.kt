/*
 * Stand-in for MapView of the Mapbox Maps SDK v11 (not served here): a real Android view (a
 * FrameLayout, so view annotations are its children) that owns a MapboxMap with the default
 * style loaded, and the camera, gestures, attribution and logo plugins. It draws no tiles.
 */
package com.mapbox.maps

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.mapbox.maps.plugin.animation.CameraAnimationsPluginImpl
import com.mapbox.maps.plugin.attribution.AttributionPlugin
import com.mapbox.maps.plugin.delegates.MapPluginProviderDelegate
import com.mapbox.maps.plugin.gestures.GesturesPluginImpl
import com.mapbox.maps.plugin.logo.LogoPlugin

open class MapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), MapPluginProviderDelegate {

    val viewAnnotationManager: ViewAnnotationManager = ViewAnnotationManager(this)

    val mapboxMap: MapboxMap = MapboxMap(this)

    /** The map's style (null until it is loaded). */
    val style: Style? get() = mapboxMap.style

    private val gesturesPlugin = GesturesPluginImpl(this)

    private val plugins: Map<String, Any> = mapOf(
        CAMERA_PLUGIN_ID to CameraAnimationsPluginImpl(mapboxMap),
        GESTURES_PLUGIN_ID to gesturesPlugin,
        ATTRIBUTION_PLUGIN_ID to AttributionPlugin(),
        LOGO_PLUGIN_ID to LogoPlugin(),
    )

    init {
        mapboxMap.loadStyle(DEFAULT_STYLE)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> getPlugin(id: String): T? = plugins[id] as T?

    /** The map takes every touch: the gestures plugin turns them into clicks and camera moves. */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        gesturesPlugin.onTouchEvent(event)
        return true
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewAnnotationManager.reposition()
    }

    companion object {
        const val DEFAULT_STYLE = "mapbox://styles/mapbox/standard"
        const val CAMERA_PLUGIN_ID = "MAPBOX_CAMERA_PLUGIN_ID"
        const val GESTURES_PLUGIN_ID = "MAPBOX_GESTURES_PLUGIN_ID"
        const val ATTRIBUTION_PLUGIN_ID = "MAPBOX_ATTRIBUTION_PLUGIN_ID"
        const val LOGO_PLUGIN_ID = "MAPBOX_LOGO_PLUGIN_ID"
    }
}
