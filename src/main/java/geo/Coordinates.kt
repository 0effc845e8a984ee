package geo

/** The plan position (location.Coordinates) under the name the map actions use. */
typealias Coordinates = location.Coordinates
