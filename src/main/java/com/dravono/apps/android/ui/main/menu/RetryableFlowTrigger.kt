package com.dravono.apps.android.ui.main.menu

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Utility class that manages triggering a retryable flow operation.
 *
 * It holds a conflated [Channel] of [Unit]. Each time [trigger] is called,
 * a signal is sent to the channel, which causes the [retryableFlow] to
 * remap to a fresh flow via the provided [flowProvider].
 */
class RetryableFlowTrigger {
    /**
     * Conflated: signals sent before the flow receives them collapse into one, and send never
     * suspends.
     */
    private val triggerChannel = Channel<Unit>(Channel.CONFLATED)

    /**
     * Sends a trigger signal to cause the retryable flow to restart.
     */
    suspend fun trigger() {
        triggerChannel.send(Unit)
    }

    /**
     * Returns a [Flow] that restarts whenever [trigger] is called.
     *
     * @param T The type of elements emitted by the resulting flow.
     * @param flowProvider A lambda that produces the underlying [Flow] to restart.
     */
    fun <T> retryableFlow(flowProvider: () -> Flow<T>): Flow<T> {
        // receiveAsFlow splits the channel among collectors, so with two collectors each signal
        // reaches only one of them.
        return triggerChannel.receiveAsFlow()
            .onStart {
                // The first signal is sent here, so flowProvider runs as soon as collection
                // starts, without waiting for a trigger() call.
                trigger()
            }
            .flatMapLatest {
                flowProvider()
            }
    }
}
