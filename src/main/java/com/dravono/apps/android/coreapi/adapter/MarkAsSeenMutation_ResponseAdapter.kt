/*
 * Converts the response of the mark-as-seen mutation: Data reads a list of notifications, and each
 * Notification reads its __typename and, only when that type is one of the listed activity types,
 * rewinds the buffered object and reads its id through OnCore_ActivityInterface. Notifications of
 * any other type keep a null onCore_ActivityInterface. toJson mirrors this, writing __typename and
 * then the id only when the inline part is present.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.dravono.apps.android.coreapi.MarkAsSeenMutation

object MarkAsSeenMutation_ResponseAdapter {
  object Data : Adapter<MarkAsSeenMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "notifications"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkAsSeenMutation.Data {
      var _notifications: List<MarkAsSeenMutation.Notification>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers every array element so Notification.fromJson can rewind it, and
          // list() applies that to each element in turn.
          0 -> _notifications = Notification.obj(true).list()
                  .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MarkAsSeenMutation.Data(
        notifications = _notifications ?: missingField(reader, "notifications")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarkAsSeenMutation.Data) {
      writer.name("notifications")
      Notification.obj(true).list()
                .toJson(writer, customScalarAdapters, value.notifications)
    }
  }

  object Notification : Adapter<MarkAsSeenMutation.Notification> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkAsSeenMutation.Notification {
      var __typename: String? = null

      // Only __typename is matched here; any other name ends the scan, and the id is read later on
      // the rewound object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // check throws IllegalStateException rather than going through missingField, because the
      // type test below cannot run without a type name.
      check(__typename != null) { "__typename was not found" }

      // The activity fields are only read when the concrete type implements the interface
      var onCore_ActivityInterface: MarkAsSeenMutation.OnCore_ActivityInterface? = null
      // Example: __typename "Core_FeedActivity" is in this list, so the id is read; a type name
      // not listed skips the block and the result has onCore_ActivityInterface null.
      if (possibleTypes(
            "Core_ConnectionRequestActivity",
            "Core_ConnectionScanActivity",
            "Core_CustomActivity",
            "Core_ExhibitorMeetingAssignedActivity",
            "Core_ExhibitorMeetingUnassignedActivity",
            "Core_FeedActivity",
            "Core_MeetingActivity",
            "Core_PlanningActivity"
          ).evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)
      ) {
        // The rewind relies on the buffering from Notification.obj(true) in Data.
        reader.rewind()
        onCore_ActivityInterface = OnCore_ActivityInterface.fromJson(reader, customScalarAdapters)
      }

      return MarkAsSeenMutation.Notification(
        __typename = __typename,
        onCore_ActivityInterface = onCore_ActivityInterface
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarkAsSeenMutation.Notification) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The id is written inline beside __typename, with no nested name, and nothing is written
      // when the inline part is null.
      value.onCore_ActivityInterface?.let { OnCore_ActivityInterface.toJson(writer, customScalarAdapters, it) }
    }
  }

  object OnCore_ActivityInterface : Adapter<MarkAsSeenMutation.OnCore_ActivityInterface> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkAsSeenMutation.OnCore_ActivityInterface {
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Within the inline part the id is required, so a matching type with no id throws here.
      return MarkAsSeenMutation.OnCore_ActivityInterface(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarkAsSeenMutation.OnCore_ActivityInterface) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
