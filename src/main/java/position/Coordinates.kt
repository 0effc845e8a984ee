package position

/** The plan position (location.Coordinates) under the name the plan event handler uses. */
typealias Coordinates = location.Coordinates
