package app.event

/**
 * A formatted address with optional coordinates.
 */
public data class Address (
    val address: String,
    val coordinates: Coordinates?
)
