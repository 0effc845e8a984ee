package position

/** The positioning library's position (api.PixelPosition) under the name the plan's location converter reads. */
typealias PixelPosition = api.PixelPosition

/** Where a position comes from: the GPS (`geo` module) or the indoor positioner (`cart`). */
enum class PositionSource { GEO, IPS }

val PixelPosition.type: PositionSource get() = if (source == "geo") PositionSource.GEO else PositionSource.IPS

val PixelPosition.floor: Int get() = level

val PixelPosition.x: Double get() = pixelX

val PixelPosition.y: Double get() = pixelY
