/*
 * Geographic point stored as float longitude and latitude.
 */
package app.event

data class Coordinates(
    val longitude: Float,
    val latitude: Float
)
