/*
 * Bundles connection requests with a total count that is stored apart from the list's own size.
 */
package app.activity3

import app.request.ConnectionRequestData

data class ConnectionRequestsInfo(
    val connectionRequests: List<ConnectionRequestData>,
    val totalCount: Int
)
