package maplocation

/** The plan position (location.Coordinates) under the name the map screens use. */
typealias Coordinates = location.Coordinates

/** The floor of a plan position (location.FloorLevel). */
typealias FloorLevel = location.FloorLevel
