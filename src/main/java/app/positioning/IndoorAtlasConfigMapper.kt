/*
 * Turns the core IndoorAtlas config into an IndoorAtlasInitialConfig, or null when the key or
 * secret is null, empty or only whitespace; floor mapping is a reference to the config's
 * getMappedFloorIndex.
 */
package app.positioning

import com.quadarix.core.MPIndoorAtlasConfig

class IndoorAtlasConfigMapper {
    fun toInitialConfig(config: MPIndoorAtlasConfig): IndoorAtlasInitialConfig? {
        val apiKey = config.key
        val apiSecret = config.secret
        return if (apiKey.isNullOrBlank() || apiSecret.isNullOrBlank()) {
            null
        } else {
            IndoorAtlasInitialConfig(
                apiKey = apiKey,
                apiSecret = apiSecret,
                floorMapping = config::getMappedFloorIndex,
            )
        }
    }
}
