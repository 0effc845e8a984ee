package com.dravono.apps.maps.lannelio

data class InitialPositionParameters(
    val x: Double,
    val y: Double,
    val z: String?,
    val latitude: Double?,
    val longitude: Double?,
) {
    /**
     * Output uses the label LanneLioInitialPositionParameters, not this class's own name.
     */
    override fun toString(): String =
        "LanneLioInitialPositionParameters(x=$x, y=$y, z=$z, latitude=$latitude, longitude=$longitude)"
}
