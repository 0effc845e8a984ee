package com.valsafen.android.internal.integration

import com.valsafen.android.api.Integration
import com.valsafen.android.api.ValsaFenView
import com.valsafen.android.internal.player.ContentPlayer

/**
 * Makes an integration for a player view; optional integrations are found by class name and must be
 * singleton objects implementing this.
 */
internal interface IntegrationFactory {
    fun createIntegration(view: ValsaFenView): Integration
}

/**
 * An integration that plays the content itself (for example casting or another engine): it has its
 * own content player, put in front of the player it is backed by.
 */
internal interface RoutableIntegration : Integration {
    val contentPlayer: ContentPlayer

    /**
     * The player this integration hands back to when it does not play itself.
     */
    fun setBackingPlayer(player: ContentPlayer)

    /**
     * Called once the integration is placed in the chain.
     */
    fun setup()

    fun destroy(detachOnly: Boolean, callback: () -> Unit)
}
