/*
 * Holds optional user info whose pending requests each carry a type name and a connect request.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class ConnectionRequestInfo(
  val userInfo: UserInfo?,
) : i0_2.a_2 {
  data class UserInfo(
    val pendingRequests: List<PendingRequest>,
  )

  data class PendingRequest(
    val __typename: String,
    val connectRequest: ConnectRequest,
  )
}
