/*
 * One-off events the hosted buyer view model sends to its screen.
 */
package com.dravono.apps.feature.hostedbuyer

sealed class HostedBuyerUiEvent {
    data object FinishActivity : HostedBuyerUiEvent()
}
