/*
 * Reports usable internet on the active network. The result is true only when the network has the
 * internet capability and has been validated by the system. A missing connectivity service, no
 * active network or no capabilities all give false.
 */
package com.dravono.apps.core.ui.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.core.content.ContextCompat

object NetworkStatus {
    fun isInternetAvailable(context: Context): Boolean {
        val connectivityManager =
            ContextCompat.getSystemService(context, ConnectivityManager::class.java)
        val network = connectivityManager?.activeNetwork
        val capabilities = if (network != null)
            connectivityManager?.getNetworkCapabilities(network)
        else null

        val hasInternet =
            capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

        val isValidated =
            capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true

        return hasInternet && isValidated
    }
}
