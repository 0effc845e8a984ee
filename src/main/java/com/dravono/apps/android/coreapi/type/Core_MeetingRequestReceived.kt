/*
 * Builds the Core_MeetingRequestReceived object type, which declares Core_RequestInterface as its
 * interface.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.ObjectType

class Core_MeetingRequestReceived {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_MeetingRequestReceived")
      .interfaces(listOf(
        Core_RequestInterface.type
      )).build()
  }
}
