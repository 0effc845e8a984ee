/*
 * Lets code that is not injected, here a composable, get HostedBuyerWebViewModel from the
 * activity-scoped Hilt component.
 */
package com.dravono.apps.feature.hostedbuyer

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@EntryPoint
@InstallIn(ActivityComponent::class)
interface HostedBuyerWebViewEntryPoint {

    fun getWebViewModel(): HostedBuyerWebViewModel

}
