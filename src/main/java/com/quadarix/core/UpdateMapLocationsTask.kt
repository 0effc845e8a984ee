/*
 * Builds every map view model for the current camera position and floor in one pass and hands them
 * to the map provider. run() reads zoom, bearing, visible bounds and floor index, collects
 * locations cell by cell, drops non-renderable ones and turns each remaining location into a view
 * maker through createViewMaker. It then optionally swaps clustered members for cluster view
 * makers, adds building outline, floor plan and venue clip view makers, and passes the whole set
 * to setViewModels. The pass blocks on the default dispatcher, and only the max zoom lookup hops
 * to the main thread.
 */
package com.quadarix.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference

/**
 * Performs full map update of loaded [MPLocation]s. This builds the view models for the locations,
 * clusters, building outlines, floor plans and clip layers in view and hands them to the map provider.
 */
class UpdateMapLocationsTask(
    private val config: MPMapRendererConfig,
    private val renderController: RenderControl,
    internal val stateCallbacks: StateCallbacks?,
    private val displayRuleManager: WeakReference<DisplayRuleManager>
) : Runnable {

    /**
     * Both rules are looked up once, when the task is constructed; if the manager is already gone
     * they stay null, and the outline, floor plan and clip layer steps then add nothing.
     */
    val buildingOutlineDisplayRule: MPDisplayRule? = displayRuleManager.get()?.getDisplayRule(MPSolutionDisplayRule.BUILDING_OUTLINE)
    val floorPlanDisplayRule: MPDisplayRule? = displayRuleManager.get()?.getDisplayRule("FLOORPLAN")

    /**
     * Returns null when the display rule manager is gone, the location has no display rule, or
     * nothing of the rule should be shown at this zoom; otherwise returns the view maker paired
     * with its location.
     */
    private fun createViewMaker(mpLocation: MPLocation,
                                wallCollection: DerivedGeometryCollection?,
                                extrusionCollection: DerivedGeometryCollection?,
                                currentZoom: Float,
                                cameraBearing: Float): Pair<MPViewMaker, MPLocation>? {
        val drm = displayRuleManager.get() ?: return null

        val displayRule = drm.getDisplayRuleForLocation( mpLocation ) ?: return null

        // Wall geometry is attached only when all four checks pass; a null wallsEnabled counts as
        // disabled.
        val mpDerivedGeometryWall = if (wallCollection != null
                    && (config.wallsEnabled ?: false)
                    && displayRule.shouldWallBeRendered(currentZoom)
            && wallCollection.containsGeometry(mpLocation.locationId)) {
            wallCollection.getGeometry(mpLocation.locationId)
        } else {
            null
        }

        // Same four-way check for extrusions, driven by extrusionsEnabled and the rule's extrusion
        // zoom range.
        val mpDerivedGeometryExtrusion = if (extrusionCollection != null
            && (config.extrusionsEnabled ?: false)
            && displayRule.shouldExtrusionBeRendered(currentZoom)
            && extrusionCollection.containsGeometry(mpLocation.locationId)) {
            extrusionCollection.getGeometry(mpLocation.locationId)
        } else {
            null
        }

        // Set badge if enabled
        if (displayRule.shouldBadgeBeRendered(currentZoom)) {
            // The badge is set or reset on the location before any return below, so a location
            // that ends up with no view maker still has its badge state updated.
            mpLocation.setBadge(BadgePositionMapper.toPosition(displayRule.badgePosition),
                                displayRule.badgeFillColor,
                                displayRule.badgeStrokeColor,
                                displayRule.badgeRadius,
                                displayRule.badgeScale,
                                displayRule.badgeStrokeWidth)
        } else {
            mpLocation.resetBadge()
        }

        // Render-all debug mode skips the selection and zoom visibility checks below.
        if (MPDebugLog.isRenderAll()) {
            return MPViewMaker(mpLocation, displayRule, currentZoom, cameraBearing, mpDerivedGeometryExtrusion, mpDerivedGeometryWall, true) to mpLocation
        }

        val selectedLocation: MPLocation? = stateCallbacks?.mapState?.selectedLocation

        // Identity comparison: the selected location gets a view maker even when its rule would
        // hide it at this zoom, and it is the only path that passes false as the last argument.
        if (mpLocation === selectedLocation) {
            val viewMaker = MPViewMaker(mpLocation, displayRule, currentZoom, cameraBearing, mpDerivedGeometryExtrusion, mpDerivedGeometryWall, false)
            return viewMaker to mpLocation
        }

        // Shared for marker and text
        if (displayRule.shouldAnyBeRendered(currentZoom)) {
            val viewMaker = MPViewMaker(mpLocation, displayRule, currentZoom, cameraBearing, mpDerivedGeometryExtrusion, mpDerivedGeometryWall, true)
            return viewMaker to mpLocation
        }

        return null
    }

    /**
     * @see Runnable.run
     */
    override fun run() {
        runBlocking(Dispatchers.Default) {
            // Exits without touching the map when the SDK is terminating, not initialized, or
            // there are no callbacks to read map state from.
            if (QuadaRix.getInstance().isTerminating || !QuadaRix.isInitialized() || stateCallbacks == null) return@runBlocking
            val projection = config.projection

            val mapState = stateCallbacks.mapState

            val cameraBearing = mapState?.mapConfig?.bearing ?: 0F
            val currentZoom = projection.zoom
            val latLngBounds = projection.visibleRegion.latLngBounds
            val mpMapExtend = MPMapExtend(latLngBounds)
            // Int.MAX_VALUE is the fallback floor index when there is no map state, and it is
            // passed on unchanged to the location queries.
            val floorIndex = stateCallbacks.mapState?.floorIndex ?: Int.MAX_VALUE

            val derivedWalls = QuadaRix.getInstance().derivedWalls
            val derivedExtrusions = QuadaRix.getInstance().derivedExtrusions

            val locationService = QuadaRix.getInstance().locationService

            val cellsInView = locationService.getCellsInView(mpMapExtend)

            // A set, so view makers equal by their equals() are kept only once; 128 is just the
            // starting capacity.
            val viewMakers = HashSet<MPViewMaker>(128)

            val locationsInView = ArrayList<MPLocation>(128)

            for (cell in cellsInView) {
                // An empty filter result means no filter, so the unfiltered query is used.
                val locationsToAdd = if (stateCallbacks.filterResult.isEmpty()) {
                    locationService.getLocationsInCell(cell, floorIndex, true)
                } else {
                    locationService.getLocationsInCell(cell, floorIndex, true, stateCallbacks.filterResult)
                }
                if (locationsToAdd.isNotEmpty()) {
                    // The render controller is told about every fetched location, before invisible
                    // ones are removed.
                    renderController.notifyMapUpdates(locationsToAdd)
                }
                if (!MPDebugLog.isRenderAll()) {
                    val invisible = ArrayList<MPLocation>()
                    for (loc in locationsToAdd) {
                        // needsRender is cleared for every fetched location, including those
                        // dropped as invisible.
                        loc.needsRender = false
                        // Remove invisible models before rendering
                        if (!loc.isRenderable) invisible.add(loc)
                    }
                    // The list returned by getLocationsInCell is modified in place.
                    locationsToAdd.removeAll(invisible)
                }

                // A NullPointerException or ArrayIndexOutOfBoundsException for any location ends
                // the whole pass: neither setLocationsInView nor setViewModels runs, and in
                // developer mode the exception is rethrown.
                try {
                    for (mpLocation in locationsToAdd) {
                        val vm = createViewMaker(mpLocation, derivedWalls, derivedExtrusions, currentZoom, cameraBearing)
                        if (vm != null) {
                            val entry = vm.first
                            val entryLocation = vm.second
                            viewMakers.add(entry)
                            // Update location in view
                            locationsInView.add(entryLocation)
                        }
                    }
                } catch (e: NullPointerException) {
                    MPDebugLog.LogE(TAG, "Error rendering location: ${e.message}")
                    if (MPDebugLog.isDeveloperMode()) throw e
                    return@runBlocking
                } catch (e: ArrayIndexOutOfBoundsException) {
                    MPDebugLog.LogE(TAG, "Error rendering location: ${e.message}")
                    if (MPDebugLog.isDeveloperMode()) throw e
                    return@runBlocking
                }

            }

            // Stored before clustering because the cluster engine reads the locations back through
            // getLocationsInView.
            renderController.setLocationsInView(locationsInView)

            if (!MPDebugLog.isRenderAll()) {

                // The map provider is queried on the main thread
                val maxZoom = withContext(Dispatchers.Main) {
                    // With no provider reported, 999 is used, which lets clustering run at
                    // practically any zoom.
                    stateCallbacks.mapState?.mapConfig?.mapProvider?.maxZoomLevel ?: 999F
                }
                // Clustering needs it enabled, a zoom strictly below the provider maximum and a
                // map state; for example zoom 21 with a maximum of 21 skips it.
                if (config.isClusteringEnabled && currentZoom < maxZoom && stateCallbacks.mapState != null) {
                    // run clustering engine
                    val engine = ClusterEngine(stateCallbacks.mapState!!, renderController.locationClusterImageAdapter, config.projection)
                    val clusters = engine.produceClusters(renderController.getLocationsInView())
                    viewMakers.addAll(clusters)
                    //loop through viewMakers, remove those who are part of cluster.
                    val linkedHashSet = ArrayList<MPViewMaker>()
                    for (v in viewMakers) {
                        if (v.isPartOfCluster && !linkedHashSet.contains(v)) {
                            linkedHashSet.add(v)
                        }
                    }
                    viewMakers.removeAll(linkedHashSet.toSet())
                }
            }

            // Add building outline on map
            val currentBuilding = stateCallbacks.mapState?.getBuilding()
            val currentFloorIndex = stateCallbacks.mapState?.floorIndex
            // Only the current building gets an outline, and only if it has a floor at the current
            // floor index and the outline rule is visible at this zoom.
            if (currentBuilding != null && currentBuilding.floors != null) {
                val floor = currentBuilding.getFloorByIndex(currentFloorIndex ?: Int.MAX_VALUE)
                if (floor != null) {
                    buildingOutlineDisplayRule?.let { buildingOutlineDisplayRule ->
                        if (buildingOutlineDisplayRule.shouldPolygonBeRendered(currentZoom)) {
                            val mpLocation: MPLocation = floor.getMPLocation(null)
                            val vm = MPBuildingOutlineViewMaker(mpLocation, buildingOutlineDisplayRule, currentZoom, cameraBearing, null, null)
                            viewMakers.add(vm)
                        }
                    }
                }
            }

            // Add floor plans
            if (config.floorPlansEnabled ?: false) {
                // Add floor plans on map
                val floorPlans = QuadaRix.getInstance().derivedFloorplans
                // Floor plans cover every building in the visible bounds, not just the current
                // one, and need derived floor plans, a floor at the index, a geometry for that
                // floor id and the floor plan rule.
                QuadaRix.getBuildings()?.let { buildings ->
                    floorPlans?.let { floorPlans ->
                        val buildingsInBounds = buildings.getBuildingsInBounds(projection.visibleRegion.latLngBounds)
                        for (building in buildingsInBounds) {
                            val floor = building.getFloorByIndex(stateCallbacks.mapState?.floorIndex ?: Int.MAX_VALUE)
                            val floorPlanDisplayRule = floorPlanDisplayRule
                            if (floor != null && floorPlans.containsGeometry(floor.getFloorId()) && floorPlanDisplayRule != null) {
                                val mpLocation: MPLocation = floor.getMPLocation(building.getVenueId())
                                val floorPlan = floorPlans.getGeometry(floor.floorId)
                                // The non-null assertion depends on containsGeometry having just
                                // returned true for the same floor id.
                                val vm = MPFloorPlanViewMaker(mpLocation, floorPlanDisplayRule, currentZoom, cameraBearing, null, floorPlan!!)
                                viewMakers.add(vm)
                            }
                        }
                    }
                }
            }

            // Add clip layers
            if (config.isClipLayerEnabled) {
                // Clip layers are drawn with the floor plan display rule, one per venue in the
                // visible bounds.
                QuadaRix.getVenues()?.let { venueRepository ->
                    val venuesInBounds = venueRepository.getVenuesInBounds(projection.visibleRegion.latLngBounds)
                    venuesInBounds?.let { venuesInBounds ->
                        for (venue in venuesInBounds) {
                            floorPlanDisplayRule?.let { displayRule ->
                                val mpLocation = venue.getMPLocation()
                                val vm = MPVenueClipViewMaker(mpLocation, displayRule, currentZoom, cameraBearing, null, null)
                                viewMakers.add(vm)
                            }
                        }
                    }
                }
            }

            // Without a map provider the collected view models are dropped.
            val mapProvider = stateCallbacks.mapControl?.mapProvider

            mapProvider?.let { mapProvider ->
                if (QuadaRix.getInstance().isTerminating || !QuadaRix.isInitialized()) return@runBlocking
                mapProvider.setViewModels(viewMakers.toList(), config, null)
            }
        }
    }

    companion object {
        const val SOURCE_KEY = "MIGeojson"
    }
}
