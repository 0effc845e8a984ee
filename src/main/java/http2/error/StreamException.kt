package http2.error

/**
 * Constructs an `StreamException` with the specified detail
 * message.
 * @param msg the detail message
 */
class StreamException(msg: String) : Exception(msg)
