package com.valsafen.android.internal.player

import com.valsafen.android.api.error.ValsaFenException
import com.valsafen.android.api.player.Player

/**
 * The SDK's side of a player: besides the API it can be made unable to play.
 */
internal interface InternalPlayer : Player {
    /**
     * Stops playback for good: the player reports exception from now on instead of playing.
     */
    fun invalidatePlayer(exception: ValsaFenException)
}
