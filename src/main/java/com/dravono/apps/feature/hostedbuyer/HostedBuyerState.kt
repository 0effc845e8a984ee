package com.dravono.apps.feature.hostedbuyer

/**
 * The meetings selection screen: the page it shows.
 */
data class HostedBuyerState(private val url: String) {
    fun getUrl(): String = url
}
