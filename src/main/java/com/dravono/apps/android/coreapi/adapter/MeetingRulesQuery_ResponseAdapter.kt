/*
 * Converts the JSON of a meeting-rules response to MeetingRulesQuery.Data and back. Data wraps one
 * required event object, read through Event, which carries one required hasValidMeetingRules flag.
 * Each fromJson loops over the object's names, keeps the one it knows, and ends at missingField if
 * that name never matched; toJson writes the same single name at each level.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonReader
import json.JsonWriter

import com.dravono.apps.android.coreapi.MeetingRulesQuery

import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField

object MeetingRulesQuery_ResponseAdapter {
  /**
   * The single "event" field is required; its absence goes to missingField.
   */
  object Data : Adapter<MeetingRulesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
        "event"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MeetingRulesQuery.Data {
      var event: MeetingRulesQuery.Event? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> event = Adapters.obj(Event).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MeetingRulesQuery.Data(
        event = event ?: missingField(reader, "event")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MeetingRulesQuery.Data
    ) {
      writer.name("event")
      // obj wraps Event so that its flag is written inside its own nested object under "event".
      Adapters.obj(Event).toJson(writer, customScalarAdapters, value.event)
    }
  }

  object Event : Adapter<MeetingRulesQuery.Event> {
    val RESPONSE_NAMES: List<String> = listOf(
        "hasValidMeetingRules"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MeetingRulesQuery.Event {
      // Starts as null so that a flag absent from the object can be told apart from false; only
      // that case reaches missingField.
      var hasValidMeetingRules: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> hasValidMeetingRules = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MeetingRulesQuery.Event(
        hasValidMeetingRules = hasValidMeetingRules ?: missingField(reader,
            "hasValidMeetingRules")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MeetingRulesQuery.Event
    ) {
      writer.name("hasValidMeetingRules")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.hasValidMeetingRules)
    }
  }
}
