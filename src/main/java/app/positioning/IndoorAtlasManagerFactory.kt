/*
 * Builds a new IndoorAtlas location manager on each call, passing the API key and secret as Bundle
 * extras under the SDK's extra keys, and turns off indoor locking before returning it.
 */
package app.positioning

import android.content.Context
import android.os.Bundle
import com.indooratlas.android.sdk.IALocationManager

/**
 * Used to create a new instance of an IndoorAtlas's location manager.
 */
internal class IndoorAtlasManagerFactory(private val context: Context) {
    fun createManager(config: IndoorAtlasInitialConfig): IALocationManager =
        IALocationManager.create(context.applicationContext, config.buildExtras()).apply {
            lockIndoors(false)
        }

    private fun IndoorAtlasInitialConfig.buildExtras() =
        Bundle().apply {
            putString("com.indooratlas.android.sdk.intent.extras.apiKey", apiKey)
            putString("com.indooratlas.android.sdk.intent.extras.apiSecret", apiSecret)
        }
}
