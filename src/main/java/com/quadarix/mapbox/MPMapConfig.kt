package com.quadarix.mapbox

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.view.View
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.quadarix.core.MPClusterIconAdapter
import com.quadarix.core.MPFeatureType
import com.quadarix.core.MPFloorSelectorInterface
import com.quadarix.core.MPIMapConfig
import com.quadarix.core.MPSelectionMode
import com.quadarix.core.models.IInfoWindowAdapter
import com.quadarix.core.models.MPIMapProvider
import com.quadarix.mapbox.internal.MapProvider

/**
 * A map control's configuration on a Mapbox map: the map and its view, the key the renderer uses,
 * whether the SDK loads its own base style, and the options set on the builder (unset ones keep the
 * SDK's defaults).
 */
class MPMapConfig private constructor(builder: Builder) : MPIMapConfig {
    private val activity: Activity = builder.activity
    private val mapboxMap: MapboxMap = builder.mapboxMap
    private val view: MapView = builder.mapView
    private val key: String = builder.key
    private val loadStyle: Boolean = builder.loadStyle
    private val font: Typeface? = builder.font
    private val showFloorSelector: Boolean? = builder.showFloorSelector
    private var provider: MapProvider? = null

    override fun getContext(): Context = activity

    @Synchronized
    override fun getMapProvider(): MPIMapProvider =
        provider ?: MapProvider(mapboxMap, view, activity, key, loadStyle, TRANSITION_LEVEL, null, null, null).also { provider = it }

    override fun getMapView(): View = view

    override fun getBuildingSelectionMode(): MPSelectionMode? = null

    override fun getFloorSelectionMode(): MPSelectionMode? = null

    override fun getInitialFloorIndex(): Int? = null

    override fun getShowFloorSelector(): Boolean? = showFloorSelector

    override fun getTileFadeInEnabled(): Boolean? = null

    override fun getShowInfoWindowOnClickedLocation(): Boolean? = null

    override fun getShowUserPosition(): Boolean? = null

    /** The label font applies when it is set (its halo is not drawn). */
    override fun getShowFontHalo(): Boolean? = if (font != null) false else null

    override fun getFontTypeface(): Typeface? = font

    override fun getFontColor(): String? = null

    override fun getFloorSelector(): MPFloorSelectorInterface? = null

    override fun getClusterIconAdapter(): MPClusterIconAdapter? = null

    override fun getHiddenFeatures(): List<MPFeatureType>? = null

    override fun getInfoWindowAdapter(): IInfoWindowAdapter? = null

    override fun destroy() {
        provider?.destroyMap(view)
        provider = null
    }

    class Builder(
        internal val activity: Activity,
        internal val mapboxMap: MapboxMap,
        internal val mapView: MapView,
        internal val key: String,
        internal val loadStyle: Boolean,
    ) {
        internal var font: Typeface? = null
        internal var showFloorSelector: Boolean? = null

        fun setMapFont(font: Typeface) = apply { this.font = font }

        fun setShowFloorSelector(show: Boolean) = apply { showFloorSelector = show }

        fun build() = MPMapConfig(this)
    }

    private companion object {
        /** The zoom at which the indoor map replaces the base map's buildings. */
        const val TRANSITION_LEVEL = 17.0
    }
}
