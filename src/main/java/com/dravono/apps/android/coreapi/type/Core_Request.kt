/*
 * Defines the Core_Request union over four member types: Core_ConnectionRequestReceived,
 * Core_ConnectionRequestSent, Core_MeetingRequestReceived and Core_MeetingRequestSent.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.UnionType

public class Core_Request {
  public companion object {
    public val type: UnionType = UnionType(
      "Core_Request",
      Core_ConnectionRequestReceived.type,
      Core_ConnectionRequestSent.type,
      Core_MeetingRequestReceived.type,
      Core_MeetingRequestSent.type
    )
  }
}
