package directions

/**
 * What the picker opens with: the place the route leads to and the venue searched for the other end.
 */
data class DirectionsInitData(
    val toPlaceId: String,
    val venueId: String
)
