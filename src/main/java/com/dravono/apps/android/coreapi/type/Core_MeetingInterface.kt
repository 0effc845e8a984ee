/*
 * Builds the schema interface type Core_MeetingInterface, which Core_MeetingSlot declares as its
 * interface.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.InterfaceType

class Core_MeetingInterface {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("Core_MeetingInterface").build()
  }
}
