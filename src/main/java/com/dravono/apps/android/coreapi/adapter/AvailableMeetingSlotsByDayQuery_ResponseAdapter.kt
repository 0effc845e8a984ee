/*
 * Converts the available-slots response between JSON and the AvailableMeetingSlotsByDayQuery
 * model, going from Data to its required event and then to the event's optional list of per-day
 * entries. Each per-day entry pairs a day, a ZonedDateTime handled by the custom scalar adapter
 * registered for Core_DateTime, with an Int slot count. Each fromJson gathers fields by the index
 * selectName returns into RESPONSE_NAMES and calls missingField for required fields left null.
 * Each toJson writes the same keys in the same order.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonReader2
import json.JsonWriter2
import com.dravono.apps.android.coreapi.AvailableMeetingSlotsByDayQuery
import com.dravono.apps.android.coreapi.type.Core_DateTime
import java.time.ZonedDateTime
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import api.list
import com.apollographql.apollo.api.missingField
import api.nullable
import api.obj

object AvailableMeetingSlotsByDayQuery_ResponseAdapter {
  /**
   * Adapts one day's entry. The day value is decoded by whatever adapter customScalarAdapters
   * supplies for Core_DateTime, so that adapter decides the accepted date format.
   */
  object AvailableMeetingSlotsByDay : Adapter<AvailableMeetingSlotsByDayQuery.AvailableMeetingSlotsByDay> {
    val RESPONSE_NAMES: List<String> = listOf("day", "slotsCount")
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        AvailableMeetingSlotsByDayQuery.AvailableMeetingSlotsByDay {
      var day: ZonedDateTime? = null
      var slotsCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The adapter is looked up on each read, so the one used is whichever the passed
          // customScalarAdapters holds for this call.
          0 -> day = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader, customScalarAdapters)
          1 -> slotsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both day and slotsCount are required. If either is absent when the loop ends, missingField
      // is called.
      if (day == null) {
        missingField(reader, "day")
      }
      if (slotsCount == null) {
        missingField(reader, "slotsCount")
      }
      return AvailableMeetingSlotsByDayQuery.AvailableMeetingSlotsByDay(
        day = day,
        slotsCount = slotsCount
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      value: AvailableMeetingSlotsByDayQuery.AvailableMeetingSlotsByDay,
    ) {
      writer.name("day")
      // Serialises with an adapter looked up the same way as in fromJson, so with the same
      // customScalarAdapters a round trip goes through one date adapter.
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer,
          customScalarAdapters, value.day)
      writer.name("slotsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.slotsCount)
    }
  }

  /**
   * Adapts an event whose slot list is optional: the list may be null, but its entries are typed
   * non-null.
   */
  object Event : Adapter<AvailableMeetingSlotsByDayQuery.Event> {
    val RESPONSE_NAMES: List<String> = listOf("availableMeetingSlotsByDay")
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        AvailableMeetingSlotsByDayQuery.Event {
      var availableMeetingSlotsByDay:
          List<AvailableMeetingSlotsByDayQuery.AvailableMeetingSlotsByDay>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For {"availableMeetingSlotsByDay":[]} the result is an empty list, which is distinct
          // from the null left when the key is absent.
          0 -> availableMeetingSlotsByDay = nullable(list(obj(AvailableMeetingSlotsByDayQuery_ResponseAdapter.AvailableMeetingSlotsByDay,
              false))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AvailableMeetingSlotsByDayQuery.Event(
        availableMeetingSlotsByDay = availableMeetingSlotsByDay
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      value: AvailableMeetingSlotsByDayQuery.Event,
    ) {
      writer.name("availableMeetingSlotsByDay")
      nullable(list(obj(AvailableMeetingSlotsByDayQuery_ResponseAdapter.AvailableMeetingSlotsByDay,
      false))).toJson(writer, customScalarAdapters, value.availableMeetingSlotsByDay)
    }
  }

  /**
   * Adapts the root data object, whose only response key, event, is required.
   */
  object Data : Adapter<AvailableMeetingSlotsByDayQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("event")
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        AvailableMeetingSlotsByDayQuery.Data {
      var event: AvailableMeetingSlotsByDayQuery.Event? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
              event =
                  obj(AvailableMeetingSlotsByDayQuery_ResponseAdapter.Event,
              false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (event == null) {
        missingField(reader, "event")
      }
      return AvailableMeetingSlotsByDayQuery.Data(
        event = event
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      value: AvailableMeetingSlotsByDayQuery.Data,
    ) {
      writer.name("event")
      obj(AvailableMeetingSlotsByDayQuery_ResponseAdapter.Event, false).toJson(writer,
          customScalarAdapters, value.event)
    }
  }
}
