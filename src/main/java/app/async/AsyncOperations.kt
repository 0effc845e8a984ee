/*
 * Declares a start and stop pair, each reporting completion through a future.
 */
package app.async

import com.google.common.util.concurrent.ListenableFuture

interface AsyncOperations {
    fun start() : ListenableFuture<Void?>
    fun stop() : ListenableFuture<Void?>
}
