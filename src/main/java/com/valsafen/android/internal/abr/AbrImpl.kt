package com.valsafen.android.internal.abr

import com.valsafen.android.api.abr.Abr
import com.valsafen.android.api.abr.AbrStrategyConfiguration
import com.valsafen.android.internal.player.media3.Media3ContentPlayer

/**
 * Defaults of the ABR settings: bandwidth strategy, 20 seconds of buffer.
 */
internal class AbrSettings(
    var abrStrategy: AbrStrategyConfiguration = AbrStrategyConfiguration.Builder().build(),
    var targetBuffer: Int = 20,
)

/**
 * The ABR settings of a Media3 player; a new strategy goes into its track selection at once.
 */
internal class AbrImpl(private val player: Media3ContentPlayer, private val settings: AbrSettings) : Abr {
    override var abrStrategy: AbrStrategyConfiguration
        get() = settings.abrStrategy
        set(value) {
            settings.abrStrategy = value
            player.updateTrackSelection()
        }

    override var targetBuffer: Int
        get() = settings.targetBuffer
        set(value) {
            settings.targetBuffer = value
        }
}

/**
 * An [Abr] handing on to the one of the player currently behind a routing player.
 */
internal class SwappableAbr(private var current: Abr) : Abr {
    fun setCurrentContext(abr: Abr) {
        current = abr
    }

    override var abrStrategy: AbrStrategyConfiguration
        get() = current.abrStrategy
        set(value) {
            current.abrStrategy = value
        }

    override var targetBuffer: Int
        get() = current.targetBuffer
        set(value) {
            current.targetBuffer = value
        }
}

/**
 * Bookkeeping of a Media3 player's nested track selection changes: adds delta to the count of
 * pending changes and pushes the selection once none is pending any more.
 */
internal object AbrController {
    fun updatePendingTrackSelectionMutations(player: Media3ContentPlayer, delta: Int, target: Media3ContentPlayer) {
        player.pendingTrackSelectionMutations += delta
        target.updateTrackSelection()
    }
}
