package io.ktor.websocket

import java.util.concurrent.CancellationException

/**
 * Sends a close frame with the given [reason] and flushes; any failure while closing is ignored.
 */
public suspend fun WebSocketSession.close(
    reason: CloseReason = CloseReason(
        code = CloseReason.Codes.NORMAL,
        message = ""
    )
) {
    // Failures from send or flush, such as on a session already closed, are swallowed, so closing
    // never throws here.
    runCatching {
        send(Frame.Close(reason))
        flush()
    }
}

/**
 * Close the underlying connection with an [cause] resulting in the other side receiving a [CloseReason.Codes.INTERNAL_ERROR]
 * or with [CloseReason.Codes.NORMAL] when it is a [CancellationException].
 */
public suspend fun WebSocketSession.closeExceptionally(cause: Throwable) {
    close(
        if (cause is CancellationException) {
            CloseReason(
                CloseReason.Codes.NORMAL, ""
            )
        } else {
            // The cause's toString() becomes the close message.
            CloseReason(
                CloseReason.Codes.INTERNAL_ERROR, "$cause"
            )
        }
    )
}
