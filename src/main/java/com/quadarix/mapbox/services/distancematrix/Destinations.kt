/*
 * Gson model for one destination entry in a distance-matrix reply: its name, distance and
 * location.
 */
package com.quadarix.mapbox.services.distancematrix

import com.google.gson.annotations.SerializedName

data class Destinations(
    @SerializedName("distance")
    var distance: Double = 0.0,
    @SerializedName("name")
    var name: String = "",
    @SerializedName("location")
    var location: ArrayList<Double> = arrayListOf()
)
