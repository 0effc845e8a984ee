/*
 * Converts the JSON of an event person's details at a community to and from Kotlin model objects,
 * using Apollo's Adapter interface. The top adapter reads its seven keys and passes each nested
 * object to a sibling adapter in this object. The siblings that read only __typename then rewind
 * and let a shared fragment adapter read the same object again. That second reading needs each
 * such object buffered, which is why they are wrapped with obj(true). Writing follows the same
 * split: each adapter writes its own keys, then lets the fragment adapter add its keys to the same
 * JSON object.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.type.Core_EditableCommunityProfileField
import com.dravono.apps.android.coreapi.type.adapter.Core_EditableCommunityProfileField_ResponseAdapter

/**
 * Groups one adapter per nested model type. Each holds no state besides its fixed RESPONSE_NAMES
 * list, so the same objects serve every parse.
 */
object EventPersonDetailsAtCommunityImpl_ResponseAdapter {
  /**
   * fromJson expects the reader to be already inside the object, and toJson writes keys only, not
   * the enclosing braces; the obj wrappers used by callers supply those.
   */
  object EventPersonDetailsAtCommunity : Adapter<com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity> {
    /**
     * The position in this list is the number selectName returns, so the when branches in fromJson
     * must follow this order. The key memberOnBravano fills the MemberOnExhibitor list.
     */
    val RESPONSE_NAMES: List<String> = listOf("visibleToTheGuest", "community", "connectionInfo", "fields", "memberOnBravano", "attendeeOnPlannings", "speakerOnPlannings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity {
      // Each slot starts as null, so after the loop a null slot means its key was never read.
      var _visibleToTheGuest: Boolean? = null
      var _community: com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity.Community? = null
      var _connectionInfo: com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity.ConnectionInfo? = null
      var _fields: List<com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity.Field>? = null
      var _memberOnBravano: List<com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity.MemberOnExhibitor>? = null
      var _attendeeOnPlannings: List<com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity.AttendeeOnPlanning>? = null
      var _speakerOnPlannings: List<com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity.SpeakerOnPlanning>? = null
      // Reads keys in whatever order the JSON gives them, and any selectName result outside 0 to 6
      // ends the loop. A key seen twice simply overwrites the earlier value.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _visibleToTheGuest = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _community = Community.obj().fromJson(reader, customScalarAdapters)
          // Only connectionInfo accepts JSON null. obj(true) buffers the object so
          // ConnectionInfo.fromJson can rewind it.
          2 -> _connectionInfo = ConnectionInfo.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Each list element is buffered on its own, since Field.fromJson rewinds every element
          // it reads.
          3 -> _fields = com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunityImpl_ResponseAdapter.Field.obj(true).list().fromJson(reader, customScalarAdapters)
          4 -> _memberOnBravano = MemberOnExhibitor.obj(true).list().fromJson(reader, customScalarAdapters)
          5 -> _attendeeOnPlannings = AttendeeOnPlanning.obj(true).list().fromJson(reader, customScalarAdapters)
          6 -> _speakerOnPlannings = SpeakerOnPlanning.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Every key except connectionInfo is required: missingField throws when its slot is still
      // null. A present false for visibleToTheGuest, or an empty list for fields, is non-null and
      // passes; only an absent key fails. connectionInfo stays null both when its key is absent
      // and when its value is JSON null.
      return com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity(
        visibleToTheGuest = _visibleToTheGuest ?: missingField(reader, "visibleToTheGuest"),
        community = _community ?: missingField(reader, "community"),
        connectionInfo = _connectionInfo,
        fields = _fields ?: missingField(reader, "fields"),
        memberOnBravano = _memberOnBravano ?: missingField(reader, "memberOnBravano"),
        attendeeOnPlannings = _attendeeOnPlannings ?: missingField(reader, "attendeeOnPlannings"),
        speakerOnPlannings = _speakerOnPlannings ?: missingField(reader, "speakerOnPlannings")
      )
    }

    /**
     * Writes the keys in the same order as RESPONSE_NAMES, each name followed by its value from
     * the matching adapter chain, so fromJson can read the output back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity) {
      writer.name("visibleToTheGuest")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.visibleToTheGuest)
      writer.name("community")
      Community.obj().toJson(writer, customScalarAdapters, value.community)
      writer.name("connectionInfo")
      // A null connectionInfo is written as JSON null rather than being left out.
      ConnectionInfo.obj(true).nullable().toJson(writer, customScalarAdapters, value.connectionInfo)
      writer.name("fields")
      com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunityImpl_ResponseAdapter.Field.obj(true).list().toJson(writer, customScalarAdapters, value.fields)
      writer.name("memberOnBravano")
      MemberOnExhibitor.obj(true).list().toJson(writer, customScalarAdapters, value.memberOnBravano)
      writer.name("attendeeOnPlannings")
      AttendeeOnPlanning.obj(true).list().toJson(writer, customScalarAdapters, value.attendeeOnPlannings)
      writer.name("speakerOnPlannings")
      SpeakerOnPlanning.obj(true).list().toJson(writer, customScalarAdapters, value.speakerOnPlannings)
    }
  }

  /**
   * Reads a community object whose three keys are all required. Nothing here rewinds, so the plain
   * obj() wrapper used by the parent is enough.
   */
  object Community : Adapter<com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity.Community> {
    val RESPONSE_NAMES: List<String> = listOf("id", "slug", "editableProfileFields")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity.Community {
      var _id: String? = null
      var _slug: String? = null
      var _editableProfileFields: List<Core_EditableCommunityProfileField>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _slug = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each list element is read by the adapter for the Core_EditableCommunityProfileField
          // type, and an empty list is accepted.
          2 -> _editableProfileFields = Core_EditableCommunityProfileField_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Throws through missingField if id, slug or editableProfileFields was never read.
      return com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity.Community(
        id = _id ?: missingField(reader, "id"),
        slug = _slug ?: missingField(reader, "slug"),
        editableProfileFields = _editableProfileFields ?: missingField(reader, "editableProfileFields")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity.Community) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("slug")
      StringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("editableProfileFields")
      Core_EditableCommunityProfileField_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.editableProfileFields)
    }
  }

  /**
   * Reads connection info in two passes: first its own keys, then the whole object again through
   * the EventPersonBasicConnectionInfo fragment adapter.
   */
  object ConnectionInfo : Adapter<com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity.ConnectionInfo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "connectedAtCommunity")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity.ConnectionInfo {
      var _connectedAtCommunity: com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity.ConnectedAtCommunity? = null
      var __typename: String? = null
      var onEventPersonBasicConnectionInfo: EventPersonBasicConnectionInfo? = null
      // The first pass records __typename and connectedAtCommunity in any order, and any other
      // selectName result ends it.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _connectedAtCommunity = ConnectedAtCommunity.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns the reader to the start of this object so the fragment adapter sees all keys,
      // including those already consumed above. This depends on the buffering from obj(true) in
      // the parent; without it, the fragment would start reading from where this pass stopped.
      reader.rewind()
      // The fragment adapter reads its own keys from the rewound object, and its result is stored
      // whatever __typename holds.
      onEventPersonBasicConnectionInfo = EventPersonBasicConnectionInfoImpl_ResponseAdapter.EventPersonBasicConnectionInfo.fromJson(reader, customScalarAdapters)
      // __typename is required. connectedAtCommunity may be null whether its key is absent or its
      // value is JSON null.
      return com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity.ConnectionInfo(
        __typename = __typename ?: missingField(reader, "__typename"),
        connectedAtCommunity = _connectedAtCommunity,
        eventPersonBasicConnectionInfo = onEventPersonBasicConnectionInfo
      )
    }

    /**
     * Writes __typename and connectedAtCommunity, then lets the fragment adapter write its keys
     * into the same object with no name of its own. The fragment's fields therefore appear
     * flattened beside these two.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity.ConnectionInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("connectedAtCommunity")
      ConnectedAtCommunity.obj().nullable().toJson(writer, customScalarAdapters, value.connectedAtCommunity)
      EventPersonBasicConnectionInfoImpl_ResponseAdapter.EventPersonBasicConnectionInfo.toJson(writer, customScalarAdapters, value.eventPersonBasicConnectionInfo)
    }
  }

  /**
   * Reads one item of the fields list. Only __typename is read here; the rest comes from the
   * FieldUnion fragment adapter after a rewind.
   */
  object Field : Adapter<com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity.Field> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity.Field {
      var __typename: String? = null
      // Reads __typename for as long as it is the next matched key, and the first selectName
      // result other than 0 stops the loop. If the key is seen twice, the later value wins.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Rewinds so the FieldUnion adapter reads the same buffered element from its start.
      reader.rewind()
      val fieldUnion = FieldUnionImpl_ResponseAdapter.FieldUnion.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity.Field(
        __typename = __typename ?: missingField(reader, "__typename"),
        fieldUnion = fieldUnion
      )
    }

    /**
     * Writes __typename first, then lets the FieldUnion adapter add its keys to the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity.Field) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FieldUnionImpl_ResponseAdapter.FieldUnion.toJson(writer, customScalarAdapters, value.fieldUnion)
    }
  }

  /**
   * Has the same shape as Field, but the remainder of each memberOnBravano item is read through
   * the BasicExhibitorInfo fragment adapter.
   */
  object MemberOnExhibitor : Adapter<com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity.MemberOnExhibitor> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity.MemberOnExhibitor {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Works only because the parent reads these items with obj(true); the fragment adapter then
      // starts over at the item's first key.
      reader.rewind()
      val basicExhibitorInfo = BasicExhibitorInfoImpl_ResponseAdapter.BasicExhibitorInfo.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity.MemberOnExhibitor(
        __typename = __typename ?: missingField(reader, "__typename"),
        basicExhibitorInfo = basicExhibitorInfo
      )
    }

    /**
     * __typename comes first, followed by whatever keys the BasicExhibitorInfo adapter writes.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity.MemberOnExhibitor) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BasicExhibitorInfoImpl_ResponseAdapter.BasicExhibitorInfo.toJson(writer, customScalarAdapters, value.basicExhibitorInfo)
    }
  }

  /**
   * Reads one attendeeOnPlannings item: __typename here, and the rest through the
   * SessionBasicInfoWithCommunity fragment adapter after a rewind.
   */
  object AttendeeOnPlanning : Adapter<com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity.AttendeeOnPlanning> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity.AttendeeOnPlanning {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // The rewind lets the fragment adapter read __typename and every other key of this item
      // again.
      reader.rewind()
      val sessionBasicInfoWithCommunity = SessionBasicInfoWithCommunityImpl_ResponseAdapter.SessionBasicInfoWithCommunity.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity.AttendeeOnPlanning(
        __typename = __typename ?: missingField(reader, "__typename"),
        sessionBasicInfoWithCommunity = sessionBasicInfoWithCommunity
      )
    }

    /**
     * Writes __typename, then the SessionBasicInfoWithCommunity adapter adds its keys to the same
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity.AttendeeOnPlanning) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SessionBasicInfoWithCommunityImpl_ResponseAdapter.SessionBasicInfoWithCommunity.toJson(writer, customScalarAdapters, value.sessionBasicInfoWithCommunity)
    }
  }

  /**
   * Reads the nullable connectedAtCommunity object of ConnectionInfo. Once that object is present,
   * its id and name are both required.
   */
  object ConnectedAtCommunity : Adapter<com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity.ConnectedAtCommunity> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity.ConnectedAtCommunity {
      var _id: String? = null
      var _name: String? = null
      // A key other than id or name makes selectName return something other than 0 or 1, which
      // ends the loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // For example, {"id": "c1"} with no name key throws through missingField(reader, "name").
      return com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity.ConnectedAtCommunity(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name")
      )
    }

    /**
     * Writes id, then name. Both are passed straight to StringAdapter, so the model must hold
     * non-null values for them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity.ConnectedAtCommunity) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Mirrors AttendeeOnPlanning for the speakerOnPlannings list, sharing the same fragment adapter
   * and the same model shape.
   */
  object SpeakerOnPlanning : Adapter<com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity.SpeakerOnPlanning> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity.SpeakerOnPlanning {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Rewinding here relies on the obj(true) buffering that the parent applies to each
      // speakerOnPlannings element.
      reader.rewind()
      val sessionBasicInfoWithCommunity = SessionBasicInfoWithCommunityImpl_ResponseAdapter.SessionBasicInfoWithCommunity.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity.SpeakerOnPlanning(
        __typename = __typename ?: missingField(reader, "__typename"),
        sessionBasicInfoWithCommunity = sessionBasicInfoWithCommunity
      )
    }

    /**
     * Writes __typename, then the fragment adapter's keys, into one object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity.SpeakerOnPlanning) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SessionBasicInfoWithCommunityImpl_ResponseAdapter.SessionBasicInfoWithCommunity.toJson(writer, customScalarAdapters, value.sessionBasicInfoWithCommunity)
    }
  }
}
