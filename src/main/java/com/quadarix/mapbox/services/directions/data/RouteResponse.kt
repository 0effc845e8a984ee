package com.quadarix.mapbox.services.directions.data

import com.google.gson.annotations.SerializedName
import com.quadarix.core.MPPoint
import com.quadarix.core.MPRoute
import com.quadarix.core.MPRouteLeg
import com.quadarix.core.MPRouteStep

/**
 * An outdoor directions answer (GeoJSON geometries): its routes, each with legs of steps, lengths
 * in metres and times in seconds.
 */
class RouteResponse(
    @SerializedName("code") val code: String? = null,
    @SerializedName("routes") val routes: List<Route> = emptyList(),
) {
    class Route(
        @SerializedName("distance") val distance: Double = 0.0,
        @SerializedName("duration") val duration: Double = 0.0,
        @SerializedName("legs") val legs: List<Leg> = emptyList(),
    )

    class Leg(
        @SerializedName("distance") val distance: Double = 0.0,
        @SerializedName("duration") val duration: Double = 0.0,
        @SerializedName("steps") val steps: List<Step> = emptyList(),
    )

    class Step(
        @SerializedName("distance") val distance: Double = 0.0,
        @SerializedName("duration") val duration: Double = 0.0,
        @SerializedName("geometry") val geometry: LineGeometry? = null,
    )

    class LineGeometry(@SerializedName("coordinates") val coordinates: List<List<Double>> = emptyList())

    /** The first route as the SDK's route (outdoor points have no floor); null when there is none. */
    fun toMPRoute(): MPRoute? {
        val route = routes.firstOrNull() ?: return null
        return MPRoute(route.legs.map { leg ->
            MPRouteLeg(leg.steps.map { step ->
                MPRouteStep(
                    step.geometry?.coordinates.orEmpty().map { MPPoint(it[1], it[0]) },
                    Math.round(step.distance).toInt(),
                    Math.round(step.duration),
                )
            })
        })
    }
}
