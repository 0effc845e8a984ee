package http2

import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Header
import okio.BufferedSource

/**
 * Streams opened by the client have odd ids and streams opened by the server have even ids. A
 * false return rejects the headers, stream or data it was given.
 */
interface Http2Listener {
    /**
     * Handles a beginning of a new request from the client.
     *
     * @param streamId client assigned request id (odd number)
     * @param requestHeaders headers, most importantly - pseudo headers like ":path", ":method", ...
     * @return true if request was accepted and further processing is required, false if request is rejected
     */
    fun onRequestHeaders(streamId: Int, requestHeaders: List<Header>): Boolean

    /**
     * Handles response headers for a request (or promise). In case on a request (and not a promise) - always handles
     * a beginning of a new stream.
     *
     * @param streamId server assigned request or promise id (even number)
     * @param responseHeaders headers, most importantly - pseudo headers like ":status", ...
     * @param last true if this is end of stream (client did not send any data)
     * @return true if response/promise was accepted and further processing is required, false if it is rejected
     */
    fun onResponseHeaders(streamId: Int, responseHeaders: List<Header>, last: Boolean): Boolean

    /**
     * Handles portion of request data.
     *
     * @param streamId client assigned request id (odd number)
     * @param source data source
     * @param byteCount byteCount of data
     * @param last true if this is end of stream (client did not send any more data)
     * @return true if data was accepted and further processing is required, false if it is rejected
     */
    fun onData(streamId: Int, source: BufferedSource, byteCount: Int, last: Boolean): Boolean

    /**
     * Handles request reset request.
     *
     * @param streamId client assigned request id (odd number)
     * @param errorCode reset error code
     */
    fun onRstStream(streamId: Int, errorCode: ErrorCode)

    companion object {
        /** Accepts everything and skips incoming data. */
        private class NoOpListener : Http2Listener {
            /**
             * Accepting every stream means data and resets for it still reach this listener.
             */
            override fun onRequestHeaders(streamId: Int, requestHeaders: List<Header>): Boolean {
                return true
            }

            override fun onResponseHeaders(
                streamId: Int,
                responseHeaders: List<Header>,
                last: Boolean
            ): Boolean {
                return true
            }

            override fun onData(
                streamId: Int,
                source: BufferedSource,
                byteCount: Int,
                last: Boolean
            ): Boolean {
                // Consumes exactly this frame's payload, so the next read from the source starts
                // after it and not inside the data.
                source.skip(byteCount.toLong())

                return true
            }

            /**
             * Nothing is kept per stream, so a reset needs no cleanup.
             */
            override fun onRstStream(streamId: Int, errorCode: ErrorCode) {}
        }

        // Java callers read this as a static field on Http2Listener rather than through a
        // companion getter.
        @JvmField
        val noOp: Http2Listener = NoOpListener()
    }
}
