/*
 * Groups point locations whose projected screen positions lie within 48 dp of a seed location.
 * Each group is stored as an MPCluster in the map state, and one MPViewMaker, labelled with the
 * member count, is returned per group. Locations are scanned in list order, so earlier ones become
 * seeds. The taken set keeps a location from joining a second cluster, and the selected location
 * is skipped both as a seed and as a member.
 */
package com.quadarix.core

import android.graphics.Point
import kotlin.math.hypot

/**
 * Groups markers that would overlap on screen (closer than 48 dp) into clusters, on the floor shown.
 * Each cluster becomes a view maker drawn instead of its members, which are marked as part of it.
 */
internal class ClusterEngine(
    private val mapState: MapState,
    private val iconAdapter: MPClusterIconAdapter?,
    private val projection: MPIProjection,
) {
    fun produceClusters(locations: List<MPLocation>): List<MPViewMaker> {
        val radius = DisplayUtils.toPixels(48).toDouble()
        // Without an SDK instance, no clusters are returned and the part-of-cluster flags are left
        // as they were.
        val manager = QuadaRix.instanceOrNull()?.displayRuleManager ?: return emptyList()
        // Every flag is reset first, so a location clustered by an earlier call is unmarked unless
        // this call clusters it again.
        locations.forEach { it.setPartOfCluster(false) }
        val placed = locations.filter { it.isPoint }.map { it to projection.toScreenLocation(it.point.latLng) }
        val taken = HashSet<MPLocation>()
        val clusters = ArrayList<MPViewMaker>()
        for ((location, screen) in placed) {
            if (location in taken || location === mapState.selectedLocation) continue
            // Members are measured against the seed, not against each other, so two members can be
            // up to 96 dp apart. The seed is always included, since its distance to itself is 0.
            val members = placed.filter { (other, otherScreen) ->
                other !in taken && other !== mapState.selectedLocation && distance(screen, otherScreen) <= radius
            }.map { it.first }
            // A seed with no free neighbour in range stays a plain marker.
            if (members.size < 2) continue
            taken.addAll(members)
            members.forEach { it.setPartOfCluster(true) }
            // The id comes from the hash of the joined member ids, so the same members in the same
            // order give the same id.
            val cluster = MPCluster(MPCluster::class.java.simpleName + "-" + members.joinToString("|") { it.locationId }.hashCode(), members)
            mapState.putCluster(cluster)
            val clusterLocation = MPLocation(cluster.id, members.size.toString(), MPLocationBaseType.POI, location.venue, location.building, location.floorIndex, MPPoint(cluster.center))
            clusters.add(MPViewMaker(clusterLocation, manager.mainDisplayRule, projection.zoom, 0f, null, null, false))
        }
        return clusters
    }

    private fun distance(a: Point, b: Point) = hypot((a.x - b.x).toDouble(), (a.y - b.y).toDouble())
}
