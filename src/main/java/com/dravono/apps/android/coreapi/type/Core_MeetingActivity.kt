/*
 * Exposes the Core_MeetingActivity object type, declared as implementing the
 * Core_ActivityInterface interface type.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.ObjectType

class Core_MeetingActivity {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_MeetingActivity")
        .interfaces( listOf(Core_ActivityInterface.type)
        )
        .build()
  }
}
