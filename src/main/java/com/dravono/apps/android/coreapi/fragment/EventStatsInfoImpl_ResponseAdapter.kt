/*
 * Converts the EventStatsInfo fragment and its nested objects between JSON responses and Kotlin
 * model objects. Each nested adapter's fromJson asks selectName to match the next key against its
 * RESPONSE_NAMES, stores the value in a nullable local, and leaves the loop on any result that is
 * not a listed index. It then runs missingField checks on the required fields before building the
 * model, and toJson writes the same keys in the same order. The EventStatsInfo adapter composes
 * the others through obj(), nullable() and list() wrappers. SupportTimeSlot reads __typename and
 * then rewinds so a second adapter can parse the same object.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import api.list
import com.apollographql.apollo.api.missingField
import api.nullable
import api.obj
import com.dravono.apps.android.coreapi.type.Core_DateTime
import json.JsonReader
import json.JsonWriter
import java.time.ZonedDateTime

/**
 * Holds one stateless adapter object per model type; the adapters call each other by name, so
 * renaming one means updating every obj() call that refers to it.
 */
object EventStatsInfoImpl_ResponseAdapter {
  object Community : Adapter<com.dravono.apps.android.coreapi.fragment.EventStatsInfo.Community> {
    /**
     * The position of each name is the index selectName returns, so the when branches below must
     * match this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.EventStatsInfo.Community {
      var id: String? = null
      while (true) {
        // A key equal to "id" yields 0; any other result, including the end of the object, takes
        // the else branch and ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The constructor below takes id as non-null, which compiles only because missingField never
      // returns; reaching the return therefore means id was read.
      if (id == null) {
        missingField(reader, "id")
      }
      return com.dravono.apps.android.coreapi.fragment.EventStatsInfo.Community(
        id = id
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.EventStatsInfo.Community) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object EventPerson : Adapter<com.dravono.apps.android.coreapi.fragment.EventStatsInfo.EventPerson> {
    /**
     * Index 0 is "id" and index 1 is "withEvent", matching the branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "withEvent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.EventStatsInfo.EventPerson {
      var id: String? = null
      var withEvent: com.dravono.apps.android.coreapi.fragment.EventStatsInfo.WithEvent? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // With nullable(), a JSON null gives a null withEvent. A missing key also leaves it
          // null, and no check below rejects that.
          1 -> withEvent = WithEvent.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only id is required here; withEvent is passed through even when null.
      if (id == null) {
        missingField(reader, "id")
      }
      return com.dravono.apps.android.coreapi.fragment.EventStatsInfo.EventPerson(
        id = id,
        withEvent = withEvent
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.EventStatsInfo.EventPerson) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("withEvent")
      // nullable() writes JSON null when withEvent is null instead of calling the WithEvent
      // adapter.
      WithEvent.obj().nullable().toJson(writer, customScalarAdapters, value.withEvent)
    }
  }

  object EventStatsInfo : Adapter<com.dravono.apps.android.coreapi.fragment.EventStatsInfo> {
    /**
     * Ten names map to branches 0 through 9 in fromJson, so "title" yields 5 and
     * "supportTimeSlots" yields 9; inserting a name shifts every later index.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "community", "slug", "beginsAt", "endsAt", "title", "userStatus", "eventPerson", "organizerSupportEmail", "supportTimeSlots")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.EventStatsInfo {
      var id: String? = null
      var community: com.dravono.apps.android.coreapi.fragment.EventStatsInfo.Community? = null
      var slug: String? = null
      var beginsAt: ZonedDateTime? = null
      var endsAt: ZonedDateTime? = null
      var title: String? = null
      var userStatus: com.dravono.apps.android.coreapi.fragment.EventStatsInfo.UserStatus? = null
      var eventPerson: com.dravono.apps.android.coreapi.fragment.EventStatsInfo.EventPerson? = null
      var organizerSupportEmail: String? = null
      var supportTimeSlots: List<com.dravono.apps.android.coreapi.fragment.EventStatsInfo.SupportTimeSlot>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike userStatus and eventPerson, community has no nullable() wrapper, and a missing
          // key is caught by the check after the loop.
          1 -> community = Community.obj().fromJson(reader, customScalarAdapters)
          2 -> slug = StringAdapter.fromJson(reader, customScalarAdapters)
          // Core_DateTime values are not parsed here but by whatever adapter customScalarAdapters
          // holds for Core_DateTime.type; endsAt and both toJson writes use the same lookup, so
          // that registration must exist before parsing.
          3 -> beginsAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader, customScalarAdapters)
          4 -> endsAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader, customScalarAdapters)
          5 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> userStatus = UserStatus.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> eventPerson = EventPerson.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> organizerSupportEmail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) is passed because the SupportTimeSlot adapter calls reader.rewind(), which
          // needs each slot object buffered so it can be read twice.
          9 -> supportTimeSlots = SupportTimeSlot.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Seven fields are required: id, community, slug, beginsAt, endsAt, title and
      // supportTimeSlots. The first one found missing stops the parse, and userStatus, eventPerson
      // and organizerSupportEmail may stay null.
      if (id == null) {
        missingField(reader, "id")
      }
      if (community == null) {
        missingField(reader, "community")
      }
      if (slug == null) {
        missingField(reader, "slug")
      }
      if (beginsAt == null) {
        missingField(reader, "beginsAt")
      }
      if (endsAt == null) {
        missingField(reader, "endsAt")
      }
      if (title == null) {
        missingField(reader, "title")
      }
      // An empty JSON array gives an empty list and passes this check; only an absent value fails.
      if (supportTimeSlots == null) {
        missingField(reader, "supportTimeSlots")
      }
      return com.dravono.apps.android.coreapi.fragment.EventStatsInfo(
        id = id,
        community = community,
        slug = slug,
        beginsAt = beginsAt,
        endsAt = endsAt,
        title = title,
        userStatus = userStatus,
        eventPerson = eventPerson,
        organizerSupportEmail = organizerSupportEmail,
        supportTimeSlots = supportTimeSlots
      )
    }

    /**
     * Writes all ten keys in RESPONSE_NAMES order, including the three nullable ones, which come
     * out as JSON null when unset.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.EventStatsInfo) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("community")
      Community.obj().toJson(writer, customScalarAdapters, value.community)
      writer.name("slug")
      StringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("beginsAt")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters, value.beginsAt)
      writer.name("endsAt")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters, value.endsAt)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("userStatus")
      UserStatus.obj().nullable().toJson(writer, customScalarAdapters, value.userStatus)
      writer.name("eventPerson")
      EventPerson.obj().nullable().toJson(writer, customScalarAdapters, value.eventPerson)
      writer.name("organizerSupportEmail")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.organizerSupportEmail)
      writer.name("supportTimeSlots")
      // Must stay obj(true) to match fromJson, so the slot adapter's composite object handling is
      // the same in both directions.
      SupportTimeSlot.obj(true).list().toJson(writer, customScalarAdapters,
          value.supportTimeSlots)
    }
  }

  object Group : Adapter<com.dravono.apps.android.coreapi.fragment.EventStatsInfo.Group> {
    /**
     * Group and MemberOnExhibitor read the same two keys and both require id and name; a change to
     * one shape does not carry over to the other.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.EventStatsInfo.Group {
      var id: String? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (id == null) {
        missingField(reader, "id")
      }
      if (name == null) {
        missingField(reader, "name")
      }
      return com.dravono.apps.android.coreapi.fragment.EventStatsInfo.Group(
        id = id,
        name = name
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.EventStatsInfo.Group) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  object MemberOnExhibitor : Adapter<com.dravono.apps.android.coreapi.fragment.EventStatsInfo.MemberOnExhibitor> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    /**
     * Works like Group.fromJson: both id and name must be present or missingField ends the parse.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.EventStatsInfo.MemberOnExhibitor {
      var id: String? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (id == null) {
        missingField(reader, "id")
      }
      if (name == null) {
        missingField(reader, "name")
      }
      return com.dravono.apps.android.coreapi.fragment.EventStatsInfo.MemberOnExhibitor(
        id = id,
        name = name
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.EventStatsInfo.MemberOnExhibitor) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  object SupportTimeSlot : Adapter<com.dravono.apps.android.coreapi.fragment.EventStatsInfo.SupportTimeSlot> {
    /**
     * Only __typename is matched here; every other key in the slot is left for
     * SupportTimeSlotImpl_ResponseAdapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.EventStatsInfo.SupportTimeSlot {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from its start
      reader.rewind()
      // The fragment adapter parses every field of the slot from the rewound start. Because it
      // runs before the __typename check, an error inside the fragment is raised before a missing
      // __typename is reported.
      val supportTimeSlot = SupportTimeSlotImpl_ResponseAdapter.SupportTimeSlot.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.dravono.apps.android.coreapi.fragment.EventStatsInfo.SupportTimeSlot(
        __typename = __typename,
        supportTimeSlot = supportTimeSlot
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.EventStatsInfo.SupportTimeSlot) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the fragment's fields directly after __typename, mirroring how fromJson reads both
      // from one object.
      SupportTimeSlotImpl_ResponseAdapter.SupportTimeSlot.toJson(writer, customScalarAdapters, value.supportTimeSlot)
    }
  }

  /**
   * Reads a single required Boolean, so a missing isAttending fails the parse rather than
   * defaulting to false.
   */
  object UserStatus : Adapter<com.dravono.apps.android.coreapi.fragment.EventStatsInfo.UserStatus> {
    val RESPONSE_NAMES: List<String> = listOf("isAttending")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.EventStatsInfo.UserStatus {
      var isAttending: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isAttending = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (isAttending == null) {
        missingField(reader, "isAttending")
      }
      return com.dravono.apps.android.coreapi.fragment.EventStatsInfo.UserStatus(
        isAttending = isAttending
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.EventStatsInfo.UserStatus) {
      writer.name("isAttending")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAttending)
    }
  }

  object WithEvent : Adapter<com.dravono.apps.android.coreapi.fragment.EventStatsInfo.WithEvent> {
    /**
     * The key "memberOnBravano" fills a list of MemberOnExhibitor items; the JSON key and the
     * model type are named differently, so both must be kept as they are.
     */
    val RESPONSE_NAMES: List<String> = listOf("memberOnBravano", "groups")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.EventStatsInfo.WithEvent {
      var memberOnBravano: List<com.dravono.apps.android.coreapi.fragment.EventStatsInfo.MemberOnExhibitor>? = null
      var groups: List<com.dravono.apps.android.coreapi.fragment.EventStatsInfo.Group>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each list element is parsed with MemberOnExhibitor, so every member needs both id and
          // name.
          0 -> memberOnBravano = MemberOnExhibitor.obj().list().fromJson(reader, customScalarAdapters)
          1 -> groups = Group.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both lists are required; an empty array passes, while an absent key ends the parse.
      if (memberOnBravano == null) {
        missingField(reader, "memberOnBravano")
      }
      if (groups == null) {
        missingField(reader, "groups")
      }
      return com.dravono.apps.android.coreapi.fragment.EventStatsInfo.WithEvent(
        memberOnBravano = memberOnBravano,
        groups = groups
      )
    }

    /**
     * Writes the two lists in the same order as RESPONSE_NAMES, each element through the same
     * adapter used to read it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.EventStatsInfo.WithEvent) {
      writer.name("memberOnBravano")
      MemberOnExhibitor.obj().list().toJson(writer, customScalarAdapters,
          value.memberOnBravano)
      writer.name("groups")
      Group.obj().list().toJson(writer, customScalarAdapters, value.groups)
    }
  }
}
