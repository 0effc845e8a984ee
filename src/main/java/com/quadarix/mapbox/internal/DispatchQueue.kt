package com.quadarix.mapbox.internal

import com.quadarix.core.TAG
import com.quadarix.core.MPDebugLog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach

/**
 * "Fire-and-forget"-closure dispatchQueue executor with
 * guaranteed execution order of submitted work items.
 * The channel is conflated: a block still waiting when a newer one is added is replaced by it.
 */
internal class DispatchQueue(dispatcher: CoroutineDispatcher = Dispatchers.Default) {
    private val channel = Channel<suspend () -> Unit>(Channel.CONFLATED)
    private val job = CoroutineScope(dispatcher).launch {
        // Blocks run one at a time in send order. A block added while another runs waits, unless a
        // newer one replaces it first.
        channel.consumeEach { blk -> blk() }
    }

    fun add(block: suspend () -> Unit) {
        channel.trySend(block).also {
            // Sending only fails once the channel is closed
            if (it.isFailure) { MPDebugLog.LogW(TAG, "add() dropped a block; channel closed or errored: ${it.exceptionOrNull()}") }
        }
    }

    fun stop() {
        // consumeEach cancels the channel when the job ends, so later add() calls fail and are
        // logged.
        job.cancel()
    }

    private companion object
}
