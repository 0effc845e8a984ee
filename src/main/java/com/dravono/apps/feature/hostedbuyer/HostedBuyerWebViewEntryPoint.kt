package com.dravono.apps.feature.hostedbuyer

/**
 * Used by HostedBuyerWebViewComponent to get its HostedBuyerWebViewModel from the current
 * Activity.
 */
interface HostedBuyerWebViewEntryPoint {

    fun getWebViewModel(): HostedBuyerWebViewModel

}
