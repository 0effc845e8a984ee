/*
 * Converts the JSON response of the meeting-eligibility query into its Kotlin classes and back,
 * with one adapter object per nested selection. Data reads the top-level "event" and "profile"
 * objects and hands each to its own adapter. Event reaches the slot list through
 * AvailableMeetingSlots and Node, while Profile reaches the "canMeet" flag through WithEvent. Each
 * fromJson collects fields by name in whatever order they arrive, then enforces the required ones
 * with missingField, and each toJson writes the same names in a fixed order. Node rewinds its
 * buffered object so a shared fragment adapter can read the slot fields from the same JSON.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import com.dravono.apps.android.coreapi.EventPersonMeetingEligibilityQuery
import com.dravono.apps.android.coreapi.fragment.MeetingSlotImpl_ResponseAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object EventPersonMeetingEligibilityQuery_ResponseAdapter {
  object Data : Adapter<EventPersonMeetingEligibilityQuery.Data> {
    /**
     * A name's position in this list is the index selectName returns, so the order must match the
     * branches of the when below.
     */
    val RESPONSE_NAMES = listOf("event", "profile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventPersonMeetingEligibilityQuery.Data {
      var event: EventPersonMeetingEligibilityQuery.Event? = null
      var profile: EventPersonMeetingEligibilityQuery.Profile? = null
      // Fields may come in any order, and the loop ends once selectName returns an index outside
      // this list, such as at the end of the object.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> event = Event.obj().fromJson(reader, customScalarAdapters)
          1 -> profile = Profile.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both fields are non-null in the result, so a response lacking either one makes
      // missingField throw rather than return a partly filled Data.
      return EventPersonMeetingEligibilityQuery.Data(
        event = event ?: missingField(reader, "event"),
        profile = profile ?: missingField(reader, "profile"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventPersonMeetingEligibilityQuery.Data) {
      writer.name("event")
      // obj() opens and closes the nested JSON object around the fields that the inner adapter
      // writes.
      Event.obj().toJson(writer, customScalarAdapters, value.event)
      writer.name("profile")
      Profile.obj().toJson(writer, customScalarAdapters, value.profile)
    }
  }

  object Event : Adapter<EventPersonMeetingEligibilityQuery.Event> {
    val RESPONSE_NAMES = listOf("hasValidMeetingRules", "availableMeetingSlots")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventPersonMeetingEligibilityQuery.Event {
      var hasValidMeetingRules: kotlin.Boolean? = null
      var availableMeetingSlots: EventPersonMeetingEligibilityQuery.AvailableMeetingSlots? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> hasValidMeetingRules = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null here into a null availableMeetingSlots, while
          // hasValidMeetingRules has no such wrapper.
          1 -> availableMeetingSlots = AvailableMeetingSlots.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Only hasValidMeetingRules is required, and an absent or null availableMeetingSlots is kept
      // as null.
      return EventPersonMeetingEligibilityQuery.Event(
        hasValidMeetingRules = hasValidMeetingRules ?: missingField(reader, "hasValidMeetingRules"),
        availableMeetingSlots = availableMeetingSlots,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventPersonMeetingEligibilityQuery.Event) {
      writer.name("hasValidMeetingRules")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasValidMeetingRules)
      writer.name("availableMeetingSlots")
      AvailableMeetingSlots.obj().nullable().toJson(writer, customScalarAdapters, value.availableMeetingSlots)
    }
  }

  object AvailableMeetingSlots : Adapter<EventPersonMeetingEligibilityQuery.AvailableMeetingSlots> {
    val RESPONSE_NAMES = listOf("nodes", "totalCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventPersonMeetingEligibilityQuery.AvailableMeetingSlots {
      var nodes: List<EventPersonMeetingEligibilityQuery.Node>? = null
      var totalCount: kotlin.Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each node object so Node.fromJson can rewind it and read it a second
          // time, and list() reads the JSON array of such nodes.
          0 -> nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both values are required, but an empty nodes array gives an empty list rather than a
      // failure.
      return EventPersonMeetingEligibilityQuery.AvailableMeetingSlots(
        nodes = nodes ?: missingField(reader, "nodes"),
        totalCount = totalCount ?: missingField(reader, "totalCount"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventPersonMeetingEligibilityQuery.AvailableMeetingSlots) {
      writer.name("nodes")
      Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  object Node : Adapter<EventPersonMeetingEligibilityQuery.Node> {
    /**
     * Only __typename is read in the loop, and the slot's own fields are left to the fragment
     * adapter.
     */
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventPersonMeetingEligibilityQuery.Node {
      var __typename: kotlin.String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      312.let {
        // Rewinding returns the buffered node to its first field so the MeetingSlot fragment
        // adapter reads the whole object from the start.
        reader.rewind()
        val meetingSlot = MeetingSlotImpl_ResponseAdapter.MeetingSlot.fromJson(reader, customScalarAdapters)
        // A missing __typename still throws here, even after the fragment has been read
        // successfully.
        return EventPersonMeetingEligibilityQuery.Node(
          __typename = __typename ?: missingField(reader, "__typename"),
          meetingSlot = meetingSlot
        )
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventPersonMeetingEligibilityQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object right after __typename, with no name of
      // their own, matching how fromJson reads both from one object.
      MeetingSlotImpl_ResponseAdapter.MeetingSlot.toJson(writer, customScalarAdapters, value.meetingSlot)
    }
  }

  object Profile : Adapter<EventPersonMeetingEligibilityQuery.Profile> {
    val RESPONSE_NAMES = listOf("withEvent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventPersonMeetingEligibilityQuery.Profile {
      var withEvent: EventPersonMeetingEligibilityQuery.WithEvent? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or absent withEvent leaves the field null.
          0 -> withEvent = WithEvent.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Profile has no required fields, so an empty profile object still decodes.
      return EventPersonMeetingEligibilityQuery.Profile(
        withEvent = withEvent,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventPersonMeetingEligibilityQuery.Profile) {
      writer.name("withEvent")
      WithEvent.obj().nullable().toJson(writer, customScalarAdapters, value.withEvent)
    }
  }

  object WithEvent : Adapter<EventPersonMeetingEligibilityQuery.WithEvent> {
    val RESPONSE_NAMES = listOf("canMeet")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventPersonMeetingEligibilityQuery.WithEvent {
      var canMeet: kotlin.Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> canMeet = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // canMeet is required whenever withEvent is present, so a withEvent object without it
      // throws.
      return EventPersonMeetingEligibilityQuery.WithEvent(
        canMeet = canMeet ?: missingField(reader, "canMeet"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventPersonMeetingEligibilityQuery.WithEvent) {
      writer.name("canMeet")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canMeet)
    }
  }
}
