package http2.error

/**
 * Constructs an `FrameException` with the specified detail
 * message.
 * @param msg the detail message
 */
class FrameException(msg: String) : Exception(msg)
