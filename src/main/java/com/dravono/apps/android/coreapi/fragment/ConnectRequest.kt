/*
 * Holds a connection request fragment: __typename plus one nullable branch for a received request
 * and one for a sent request, each carrying sentAt.
 */
package com.dravono.apps.android.coreapi.fragment

import java.time.ZonedDateTime

import graphql.types.Fragment

data class ConnectRequest(
  val __typename: String,
  val onCore_ConnectionRequestReceived: OnCore_ConnectionRequestReceived?,
  val onCore_ConnectionRequestSent: OnCore_ConnectionRequestSent?,
) : Fragment.Data {
  data class OnCore_ConnectionRequestReceived(
    val sentAt: ZonedDateTime,
  )

  data class OnCore_ConnectionRequestSent(
    val sentAt: ZonedDateTime,
  )
}
