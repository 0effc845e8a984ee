/*
 * Builds the Core_MeetingRequestSent object type, which declares Core_RequestInterface as its
 * interface.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.ObjectType

class Core_MeetingRequestSent {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_MeetingRequestSent")
      .interfaces(listOf(
        Core_RequestInterface.type
      )).build()
  }
}
