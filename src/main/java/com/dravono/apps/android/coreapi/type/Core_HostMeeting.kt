/*
 * Describes the Core_HostMeeting object type as implementing Core_MeetingInterface, and defines
 * two separate "format" arguments.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.FieldDefinition
import graphql.types.ObjectType

class Core_HostMeeting {
  companion object {
    /**
     * Both arguments are named "format"; only the starts and ends property prefixes tell them
     * apart.
     */
    val __starts_format: FieldDefinition = (FieldDefinition.Builder("format"))
        .build()

    val __ends_format: FieldDefinition = (FieldDefinition.Builder("format")).build()

    val type: ObjectType = ObjectType.Builder("Core_HostMeeting")
        .interfaces( listOf(Core_MeetingInterface.type)
        )
        .build()
  }
}
