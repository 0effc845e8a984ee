/*
 * Holds four display strings for a route: endpoints, distance, duration.
 */
package app.exhibitor.model

data class RouteDetailsTexts(
    val fromText: String,
    val toText: String,
    val distanceText: String,
    val durationText: String,
)
