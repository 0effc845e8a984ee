package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2


/**
 * A pending request: its type, and the base request when it is a received connection request.
 */
data class Request(
  val __typename: String,
  val onCore_ConnectionRequestReceived: OnCore_ConnectionRequestReceived?,
) : i0_2.a_2 {
  data class OnCore_ConnectionRequestReceived(
    val __typename: String,
    val baseRequest: BaseRequest,
  )
}
