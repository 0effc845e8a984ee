/*
 * Holds IndoorAtlas credentials plus a floor lookup returning null when unmapped.
 */
package app.positioning

data class IndoorAtlasInitialConfig(
    val apiKey: String,
    val apiSecret: String,
    val floorMapping: (atlasFloor: Int) -> Int?,
)
