package app.request

/**
 * A connection request holds only the base request data.
 */
data class ConnectionRequestData(
  val baseRequestData: BaseRequestData
)
