/*
 * Chooses between two listing kinds: exhibitors or locations.
 */
package app.exhibitor.model

enum class ListingType {
    Exhibitor,
    Location
}
