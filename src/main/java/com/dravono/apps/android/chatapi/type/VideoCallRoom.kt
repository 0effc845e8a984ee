/*
 * Exposes the schema object type VideoCallRoom, built from its name alone with no fields added.
 */
package com.dravono.apps.android.chatapi.type

import graphql.types.ObjectType

class VideoCallRoom {
  companion object {
    val type: ObjectType = ObjectType.Builder("VideoCallRoom")
    .build()

  }
}
