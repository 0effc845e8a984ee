/*
 * Holds a connection-request activity: its kind, its request and the common ActivityBaseFields,
 * where the request's BaseRequest may be null.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.Fragment
import com.dravono.apps.android.coreapi.type.Core_ConnectionRequestActivityKind

data class ConnectionActivity(
    val __typename: String,
    val request: Request,
    val connectionKind: Core_ConnectionRequestActivityKind,
    val activityBaseFields: ActivityBaseFields
) : Fragment.Data {
  data class Request(
      val __typename: String,
      val baseRequest: BaseRequest?
  )
}
