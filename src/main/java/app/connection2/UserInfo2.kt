package app.connection2

import app.request.BaseRequestData

/**
 * The viewer's side of a profile: the connection requests still pending between the two and the
 * user details (request flags, connection state).
 */
data class UserInfo2(
    val pendingRequests: List<BaseRequestData>,
    val userDetails: UserDetails,
)
