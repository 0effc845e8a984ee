package http2.error

/**
 * Constructs an `ConnectionException` with the specified detail
 * message.
 * @param msg the detail message
 */
class ConnectionException(msg: String) : Exception(msg)
