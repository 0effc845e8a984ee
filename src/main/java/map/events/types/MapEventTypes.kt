/*
 * Written from map.events.MapEventMappers: the app's kinds of map event, converted by name from the
 * Mapbox SDK's (so each keeps the SDK's constant names), and a tile's id.
 */
package map.events.types

enum class MapLoadingErrorType { STYLE, SPRITE, SOURCE, TILE, GLYPHS }

enum class RenderMode { PARTIAL, FULL }

enum class SourceDataType { METADATA, TILE }

enum class StyleDataType { STYLE, SPRITE, SOURCES }

data class TileId(val z: Int, val x: Int, val y: Int)
