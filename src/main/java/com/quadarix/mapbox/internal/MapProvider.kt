package com.quadarix.mapbox.internal

import android.content.Context
import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.Value
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraBoundsOptions
import com.mapbox.maps.CameraState
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.QueriedRenderedFeature
import com.mapbox.maps.RenderedQueryGeometry
import com.mapbox.maps.RenderedQueryOptions
import com.mapbox.maps.Style
import com.quadarix.core.MPFeatureType
import com.quadarix.mapbox.attributes.GeneralAttributes
import kotlin.jvm.internal.Ref
import vm.ornament
import java.util.concurrent.CountDownLatch

/**
 * Internal implementation of MapProvider.
 *
 * This class encapsulates all Mapbox-specific implementation details.
 */
internal class MapProvider {

    /**
     * Initializes a MapView for this provider instance.
     *
     * This method should be called when a new MapView is obtained from the library.
     * It loads the style, sets up the map renderer, and initializes all required resources.
     *
     * @param loadStyle Whether to load the Mapbox style
     * @param context The context used to find the hosting activity.
     */
    private fun initMapView(loadStyle: Boolean, context: Context) {
        if (loadStyle) {
            mapboxMap?.loadStyle("mapbox://styles/example-account/STYLE_ID") { it ->
                configureStyleImport(it)
            }
        }
        // Clearing these on destroy makes later queries see a null renderer and pick nothing.
        mapView.handleOnDestroyed(getActivity(context)) {
            // Clean up provider-scoped state tied to this MapView lifecycle.
            mapboxMap = null
            mapRenderer = null
        }
        mapView.ornament.setEnabled(false)
        // The renderer is only created when a map is present.
        mapboxMap?.let { map ->
            mapRenderer = MapRenderer(map, this, mainDispatcher)
        }
    }

    /**
     * Configures Mapbox style import settings based on provider state.
     */
    private fun configureStyleImport(style: Style) {
        // A null setting matches neither branch, so these labels stay under zoom control in
        // applyTransitionBasedOnZoom.
        when {
            showMapMarkers == true -> {
                style.setStyleImportConfigProperty(
                    "basemap",
                    "showPointOfInterestLabels",
                    Value.valueOf(true)
                )
                style.setStyleImportConfigProperty(
                    "basemap",
                    "showTransitLabels",
                    Value.valueOf(true)
                )
                style.setStyleImportConfigProperty(
                    "basemap",
                    "showPlaceLabels",
                    Value.valueOf(true)
                )
            }

            showMapMarkers == false -> {
                style.setStyleImportConfigProperty(
                    "basemap",
                    "showPointOfInterestLabels",
                    Value.valueOf(false)
                )
                style.setStyleImportConfigProperty(
                    "basemap",
                    "showTransitLabels",
                    Value.valueOf(false)
                )
                style.setStyleImportConfigProperty(
                    "basemap",
                    "showPlaceLabels",
                    Value.valueOf(false)
                )
            }
        }
        when {
            showRoadLabels == true -> {
                style.setStyleImportConfigProperty(
                    "basemap",
                    "showRoadLabels",
                    Value.valueOf(true)
                )
            }
            showRoadLabels == false -> {
                style.setStyleImportConfigProperty(
                    "basemap",
                    "showRoadLabels",
                    Value.valueOf(false)
                )
            }
        }
        // A new camera subscription is added each time a style is loaded, and it is kept in
        // cancelables.
        mapboxMap?.let { map ->
            // Re-apply the zoom based transition whenever the camera changes.
            cancelables.add(map.subscribeCameraChanged { cameraChanged ->
                map.getStyle { currentStyle ->
                    applyTransitionBasedOnZoom(cameraChanged.cameraState, currentStyle)
                }
            })
            // Applied once right away, because the camera listener only fires when the camera next
            // changes.
            applyTransitionBasedOnZoom(map.cameraState, style)
        }
    }

    /**
     * Limits maximum zoom to level 21.
     */
    private fun limitBoundsMaxZoom21() {
        mapboxMap?.let { map ->
            map.setBounds(
                CameraBoundsOptions.Builder()
                    .maxZoom(21.0)
                    .build()
            )
        }
    }

    /**
     * Limits maximum zoom to level 25.
     */
    private fun limitBoundsMaxZoom25() {
        mapboxMap?.let { map ->
            map.setBounds(
                CameraBoundsOptions.Builder()
                    .maxZoom(25.0)
                    .build()
            )
        }
    }
    /**
     * Updates transition layer opacity based on current zoom level.
     * This creates smooth fading effects between map base layer and QuadaRix layers.
     *
     * @param cameraState Current camera state with zoom information
     * @param style Current map style
     */
    private fun applyTransitionBasedOnZoom(cameraState: CameraState, style: Style) {
        when {
            // Three bands around transition level T. Above T + 1 the basemap buildings are hidden.
            // Below T they are fully shown. Between T and T + 1 they fade.
            cameraState.zoom - 1 > quadaRixTransitionLevel -> {
                style.setStyleImportConfigProperty(
                    "basemap",
                    "buildingsOpacity",
                    Value.valueOf(0)
                )
                // Labels follow zoom only when no explicit setting exists; a true or false value
                // was already applied in configureStyleImport and is left alone.
                if (showMapMarkers == null) {
                    style.setStyleImportConfigProperty(
                        "basemap",
                        "showPointOfInterestLabels",
                        Value.valueOf(false)
                    )
                    style.setStyleImportConfigProperty(
                        "basemap",
                        "showPlaceLabels",
                        Value.valueOf(false)
                    )
                    style.setStyleImportConfigProperty(
                        "basemap",
                        "showTransitLabels",
                        Value.valueOf(false)
                    )
                }
                if (showRoadLabels == null) {
                    style.setStyleImportConfigProperty(
                        "basemap",
                        "showRoadLabels",
                        Value.valueOf(false)
                    )
                }
            }
            // Fully shown below T, e.g. T = 17 and zoom 16.9, since 15.9 < 16.
            cameraState.zoom - 1 < quadaRixTransitionLevel - 1 -> {
                // Hidden extruded buildings are never raised back to visible, though the upper
                // band still sets them to zero.
                if (!hiddenFeatures.contains(MPFeatureType.EXTRUDED_BUILDINGS)) {
                    style.setStyleImportConfigProperty(
                        "basemap",
                        "buildingsOpacity",
                        Value.valueOf(1)
                    )
                }
                if (showMapMarkers == null) {
                    style.setStyleImportConfigProperty(
                        "basemap",
                        "showPointOfInterestLabels",
                        Value.valueOf(true)
                    )
                    style.setStyleImportConfigProperty(
                        "basemap",
                        "showPlaceLabels",
                        Value.valueOf(true)
                    )
                    style.setStyleImportConfigProperty(
                        "basemap",
                        "showTransitLabels",
                        Value.valueOf(true)
                    )
                }
                if (showRoadLabels == null) {
                    style.setStyleImportConfigProperty(
                        "basemap",
                        "showRoadLabels",
                        Value.valueOf(true)
                    )
                }
            }
            else -> {
                // Fade the buildings by the distance to the transition level
                if (!hiddenFeatures.contains(MPFeatureType.EXTRUDED_BUILDINGS)) {
                    // Opacity is T + 1 - zoom, going from 1 at zoom T to 0 at zoom T + 1. For
                    // example, T = 17 and zoom 17.5 gives 0.5. Labels are not changed inside this
                    // band.
                    style.setStyleImportConfigProperty(
                        "basemap",
                        "buildingsOpacity",
                        Value.valueOf(quadaRixTransitionLevel - (cameraState.zoom - 1))
                    )
                }

            }
        }
    }

    /**
     * Queries the clickable layers at [point]. Each query counts [latch] down when it is done,
     * and counts it down further when it finds a clickable feature.
     */
    fun queryClickableFeatures(
        map: MapboxMap,
        point: Point,
        latch: CountDownLatch,
        clickableFeature: Ref.ObjectRef<Feature?>,
        clickableLocationId: Ref.ObjectRef<String?>,
        model2DInfo: Ref.ObjectRef<String?>,
        model3DInfo: Ref.ObjectRef<String?>,
        extrusionInfo: Ref.ObjectRef<String?>,
    ) = run {
        // All four queries hit the same screen pixel. The layer ids must match the ids used in the
        // style, or that query silently finds nothing and only counts down once.
        map.queryRenderedFeatures(
            RenderedQueryGeometry(map.pixelForCoordinate(point)),
            RenderedQueryOptions(listOf("poiLayer", "graphicLabelLayer", "graphicLabelNoCollisionLayer", "routeMarkerLayer","poiNoCollisionLayer"), null)
        ) { result ->
            pickClickableFeature(
                result,
                clickableFeature,
                clickableLocationId = clickableLocationId,
                latch
            )
        }
        map.queryRenderedFeatures(
            RenderedQueryGeometry(map.pixelForCoordinate(point)),
            RenderedQueryOptions(listOf("areaFillLayer"), null)
        ) { result ->
            pickModel2DClickable(
                result,
                clickableLocationId = model2DInfo,
                latch
            )
        }
        map.queryRenderedFeatures(
            RenderedQueryGeometry(map.pixelForCoordinate(point)),
            RenderedQueryOptions(listOf("model3DLayer"), null)
        ) { result ->
            pickModel3DClickable(
                result,
                clickableLocationId = model3DInfo,
                latch
            )
        }


        map.queryRenderedFeatures(
            RenderedQueryGeometry(map.pixelForCoordinate(point)),
            RenderedQueryOptions(listOf("extrusionLayer", "wallLayer"), null)
        ) { result ->
            pickClickableExtrusion(
                result,
                clickableLocationId = extrusionInfo,
                latch
            )
        }

    }

    fun awaitLatch(latch: CountDownLatch) {
        // Blocks the calling thread until the latch reaches zero. Each query counts down at least
        // once, and a hit counts down four times.
        latch.await() // Wait until the feature queries have counted the latch down
    }

    fun pickModel2DClickable(
        features: Expected<String, List<QueriedRenderedFeature>>,
        clickableLocationId: Ref.ObjectRef<String?>,
        latch: CountDownLatch
    ) {
        // An error result or an empty list has no usable value, so nothing is picked and the latch
        // is counted down once.
        if ((features.value as? Collection<*>)?.isNotEmpty() == true) {
            // After the MapView is destroyed, mapRenderer is null, so no feature is picked, and
            // only the single completion count is given.
            mapRenderer?.mCurrentFeatureCollection?.let { collection ->
                (features.value as? List<QueriedRenderedFeature>)?.forEach { feature ->
                    val actualFeature = feature?.queriedFeature?.feature
                    if (actualFeature?.getBooleanProperty(GeneralAttributes.SELECTABLE.attribute) == true && actualFeature.hasProperty("model2DClickable")) {
                        val isClickableModel = actualFeature.getBooleanProperty("model2DClickable") == true
                        // Only the presence of is2DModel is checked, not its value;
                        // model2DClickable must be true and the feature selectable.
                        if (isClickableModel && actualFeature.hasProperty("is2DModel")) {
                            clickableLocationId.element =
                                actualFeature.getStringProperty(GeneralAttributes.LOCATIONID.attribute)
                            // A hit counts the latch down three times here and once more after the
                            // let block, four in all, which equals the number of queries issued in
                            // queryClickableFeatures. A miss counts it down only once.
                            repeat(3) {
                                latch.countDown()
                            }

                            // Leaves only the let block, so the first matching feature wins and
                            // the final countDown below still runs.
                            return@let
                        }

                    }
                }
            }
        }
        latch.countDown() // Always signal completion even if no valid selectable feature found
    }

    fun pickModel3DClickable(
        features: Expected<String, List<QueriedRenderedFeature>>,
        clickableLocationId: Ref.ObjectRef<String?>,
        latch: CountDownLatch
    ) {
        if ((features.value as? Collection<*>)?.isNotEmpty() == true) {
            mapRenderer?.mCurrentFeatureCollection?.let { featureCollection ->
                (features.value as? List<QueriedRenderedFeature>)?.forEach { feature ->
                    val actualFeature = feature?.queriedFeature?.feature
                    if (actualFeature?.getBooleanProperty(GeneralAttributes.SELECTABLE.attribute) == true) {
                        val isClickableModel = actualFeature.getBooleanProperty("model3DClickable") == true
                        if (isClickableModel) {
                            clickableLocationId.element =
                                actualFeature.getStringProperty(GeneralAttributes.LOCATIONID.attribute)
                            repeat(3) {
                                latch.countDown()
                            }

                            return@let
                        }

                    }
                }
            }
        }
        latch.countDown() // Always signal completion even if no valid selectable feature found
    }

    fun pickClickableExtrusion(
        features: Expected<String, List<QueriedRenderedFeature>>,
        clickableLocationId: Ref.ObjectRef<String?>,
        latch: CountDownLatch
    ) {
        if ((features.value as? Collection<*>)?.isNotEmpty() == true) {
            mapRenderer?.mCurrentFeatureCollection?.let { featureCollection ->
                (features.value as? List<QueriedRenderedFeature>)?.forEach { feature ->
                    val actualFeature = feature?.queriedFeature?.feature
                    if (actualFeature?.getBooleanProperty(GeneralAttributes.SELECTABLE.attribute) == true) {
                        val isExtrusionClickable = actualFeature.getBooleanProperty("clickable") == true
                        if (isExtrusionClickable) {
                            clickableLocationId.element =
                                actualFeature.getStringProperty(GeneralAttributes.LOCATIONID.attribute)
                            repeat(3) {
                                latch.countDown()
                            }

                            return@let
                        }

                    }
                }
            }
        }
        latch.countDown() // Always signal completion even if no valid selectable feature found
    }


    fun pickClickableFeature(
        features: Expected<String, List<QueriedRenderedFeature>>,
        clickableFeature: Ref.ObjectRef<Feature?>,
        clickableLocationId: Ref.ObjectRef<String?>,
        latch: CountDownLatch
    ) {
        if ((features.value as? Collection<*>)?.isNotEmpty() == true) {
            mapRenderer?.mCurrentFeatureCollection?.let { featureCollection ->
                (features.value as? List<QueriedRenderedFeature>)?.forEach { feature ->
                    clickableFeature.element = feature?.queriedFeature?.feature
                    if ( clickableFeature.element?.getBooleanProperty(GeneralAttributes.SELECTABLE.attribute) == true &&  clickableFeature.element?.getBooleanProperty("clickable")==true
                        ) {
                        clickableLocationId.element =  clickableFeature.element?.getStringProperty(GeneralAttributes.LOCATIONID.attribute)
                        // Same counting as the other pick methods: three extra counts on a hit
                        // plus the final one.
                        repeat(3) {
                            latch.countDown()
                        }

                        return@let
                    }
                }
            }
        }
        latch.countDown() // Always signal completion even if no valid selectable feature found
    }
}
