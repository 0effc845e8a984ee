/*
 * Holds a map's default, maximum and minimum zoom levels as plain integers.
 */
package app.event

data class QuadaRixMapZoomLevels(
    val mapDefaultZoomLevel: Int,
    val mapMaximumZoomLevel: Int,
    val mapMinimumZoomLevel: Int
)
