package com.quadarix.core.models

import com.quadarix.core.MPLocation

/** The places holding a point, by kind: areas, rooms, floors, buildings and venues. */
class MPGeoCodeResult {
    val areas: MutableList<MPLocation> = ArrayList()
    val rooms: MutableList<MPLocation> = ArrayList()
    val floors: MutableList<MPLocation> = ArrayList()
    val buildings: MutableList<MPLocation> = ArrayList()
    val venues: MutableList<MPLocation> = ArrayList()
}
