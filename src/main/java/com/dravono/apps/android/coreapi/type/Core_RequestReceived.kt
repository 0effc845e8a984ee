/*
 * Builds type with a1_2 from the name plus the Core_ConnectionRequestReceived and
 * Core_MeetingRequestReceived types.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.a1_2

class Core_RequestReceived {
  companion object {
    val type = a1_2("Core_RequestReceived",
        Core_ConnectionRequestReceived.type,
        Core_MeetingRequestReceived.type)
  }
}
