/*
 * Converts the slot update mutation's response between JSON and its Data, SlotsUpdate and
 * UpdatedMeetingSlot types, with one adapter for each level of nesting. Data requires a
 * slotsUpdate object, and SlotsUpdate holds an optional list of slots. Each list element is read
 * twice: once for its __typename, then again after a rewind by the MeetingSlot fragment adapter.
 * Writing walks the same levels, and places each element's typename and fragment fields in one
 * JSON object.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.UpdatePersonMeetingSlotsMutation
import com.dravono.apps.android.coreapi.fragment.MeetingSlot
import com.dravono.apps.android.coreapi.fragment.MeetingSlotImpl_ResponseAdapter

public object UpdatePersonMeetingSlotsMutation_ResponseAdapter {
  public object Data : Adapter<UpdatePersonMeetingSlotsMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("slotsUpdate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePersonMeetingSlotsMutation.Data {
      var slotsUpdate: UpdatePersonMeetingSlotsMutation.SlotsUpdate? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the SlotsUpdate adapter so that the nested JSON object is entered and left
          // around its fields.
          0 -> slotsUpdate = SlotsUpdate.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing slotsUpdate is an error, while a missing or null list inside it is not.
      if (slotsUpdate == null) {
        missingField(reader, "slotsUpdate")
      }
      return UpdatePersonMeetingSlotsMutation.Data(slotsUpdate = slotsUpdate)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdatePersonMeetingSlotsMutation.Data,
    ) {
      writer.name("slotsUpdate")
      SlotsUpdate.obj().toJson(writer, customScalarAdapters, value.slotsUpdate)
    }
  }

  public object SlotsUpdate : Adapter<UpdatePersonMeetingSlotsMutation.SlotsUpdate> {
    public val RESPONSE_NAMES: List<String> = listOf("updatedMeetingSlots")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePersonMeetingSlotsMutation.SlotsUpdate {
      var updatedMeetingSlots: List<UpdatePersonMeetingSlotsMutation.UpdatedMeetingSlot>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each array element so that the rewind in UpdatedMeetingSlot can go
          // back to the element's start. nullable() accepts a JSON null for the whole list and
          // leaves updatedMeetingSlots null.
          0 -> updatedMeetingSlots = UpdatedMeetingSlot.obj(true).list().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // There is no missingField check here, so an empty object gives
      // SlotsUpdate(updatedMeetingSlots = null).
      return UpdatePersonMeetingSlotsMutation.SlotsUpdate(updatedMeetingSlots = updatedMeetingSlots)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdatePersonMeetingSlotsMutation.SlotsUpdate,
    ) {
      writer.name("updatedMeetingSlots")
      UpdatedMeetingSlot.obj(true).list().nullable().toJson(writer, customScalarAdapters,
          value.updatedMeetingSlots)
    }
  }

  /**
   * Reads only the __typename of one updated slot. The element's other fields come from the
   * MeetingSlot fragment, which reads over the same JSON object.
   */
  public object UpdatedMeetingSlot : Adapter<UpdatePersonMeetingSlotsMutation.UpdatedMeetingSlot> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePersonMeetingSlotsMutation.UpdatedMeetingSlot {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // The fragment reads the same object again from its start
      reader.rewind()
      val meetingSlot: MeetingSlot =
          MeetingSlotImpl_ResponseAdapter.MeetingSlot.fromJson(reader, customScalarAdapters)

      // The typename check runs after the fragment has been parsed, so a fragment error on the
      // same element is raised first.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return UpdatePersonMeetingSlotsMutation.UpdatedMeetingSlot(__typename = __typename, meetingSlot
          = meetingSlot)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdatePersonMeetingSlotsMutation.UpdatedMeetingSlot,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter is called without obj(), after __typename has already been written
      // into the element's object.
      MeetingSlotImpl_ResponseAdapter.MeetingSlot.toJson(writer, customScalarAdapters,
          value.meetingSlot)
    }
  }
}
