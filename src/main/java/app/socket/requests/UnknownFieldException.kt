package app.socket.requests

import kotlinx.serialization.SerializationException

/**
 * A field index a request's serializer does not know: what kotlinx-serialization's own
 * UnknownFieldException (internal to the library) reports.
 */
class UnknownFieldException(index: Int) : SerializationException("An unknown field for index $index")
