/*
 * Adapts IndoorAtlas location callbacks to a single lambda, dropping null locations, and logs each
 * status change by name.
 */
package app.positioning

import android.os.Bundle
import com.indooratlas.android.sdk.IALocation
import com.indooratlas.android.sdk.IALocationListener
import logging.Logger

internal class LocationListenerAdapter(private val onLocationChanged: (IALocation) -> Unit) :
    IALocationListener {
    override fun onLocationChanged(atlasLocation: IALocation?) {
        atlasLocation ?: return
        onLocationChanged.invoke(atlasLocation)
    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
        // Provider name and extras are not logged.
        Logger.log("IASDK status : ${status.statusName()}")
    }

    // IndoorAtlas status codes
    private fun Int.statusName() =
        when (this) {
            // Any code not listed here, such as 3, logs as "unknown".
            0 -> "out of service"
            1 -> "unavailable"
            2 -> "available"
            10 -> "limited"
            else -> "unknown"
        }
}
