/*
 * Pairs a user's pending requests with the viewer's relationship details.
 */
package app.connection2

import app.request.BaseRequestData

data class UserInfo(
    val pendingRequests: List<BaseRequestData>,
    val userDetails: UserDetails
)
