package appstate

import android.content.Context
import android.net.ConnectivityManager

/**
 * The app's runtime state that screens check before they load: whether the device has a network.
 */
class StateManager(private val context: Context) {

    @Suppress("DEPRECATION")
    fun isNetworkAvailable(): Boolean {
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java) ?: return false
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }
}
