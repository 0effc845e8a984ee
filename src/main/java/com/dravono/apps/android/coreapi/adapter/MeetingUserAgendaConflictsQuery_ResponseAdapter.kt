/*
 * Reads and writes the JSON response of the agenda-conflicts query through a chain of nested
 * adapters. Data holds one response object, Response holds an optional list of conflict entries,
 * and each entry is split by its __typename into a meeting variant, a planning variant, both or
 * neither. When parsing, each level reads its own known fields from the current JSON object and
 * then hands off to the next adapter. The variant adapters rewind the reader and pass the whole
 * object to the shared fragment adapters, so one JSON object can be read several times. Writing
 * follows the same order: field name first, then value.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonReader2
import json.JsonWriter2

import com.dravono.apps.android.coreapi.MeetingUserAgendaConflictsQuery
import com.dravono.apps.android.coreapi.fragment.MeetingImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithEventImpl_ResponseAdapter

import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import graphql.types.TypeConditions

@Suppress("ClassName", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_PARAMETER", "UNUSED_VARIABLE", "UNUSED_ANONYMOUS_PARAMETER", "UnnecessaryVariable", "KotlinRedundantDiagnosticSuppress")
public object MeetingUserAgendaConflictsQuery_ResponseAdapter {
  /**
   * @return a [Adapter] for serializing and deserializing
   * [com.dravono.apps.android.coreapi.MeetingUserAgendaConflictsQuery.Data]
   */
  public object Data : Adapter<MeetingUserAgendaConflictsQuery.Data> {
    /**
     * selectName returns a name's index in this list, and that index is the branch number in
     * fromJson, so reordering the list needs matching changes to the when branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "response"
    )

    /**
     * Any selectName result other than 0 ends the loop. If the name repeats, the last value read
     * wins. If the field never appears, it stays null and goes to missingField.
     */
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): MeetingUserAgendaConflictsQuery.Data {
      var response: MeetingUserAgendaConflictsQuery.Response? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Adapters.obj wraps Response so that it reads a nested JSON object rather than a bare
          // value.
          0 -> response = Adapters.obj(Response).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MeetingUserAgendaConflictsQuery.Data(
        response = response ?: missingField(reader, "response"),
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MeetingUserAgendaConflictsQuery.Data,
    ) {
      // The name is written before its value, into an object that toJson itself never opens, so
      // the caller must already have begun it.
      writer.name("response")
      Adapters.obj(Response).toJson(writer, customScalarAdapters, value.response)
    }
  }

  /**
   * @return a [Adapter] for serializing and deserializing
   * [com.dravono.apps.android.coreapi.MeetingUserAgendaConflictsQuery.Response]
   */
  public object Response : Adapter<MeetingUserAgendaConflictsQuery.Response> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "userAgendaConflicts"
    )

    /**
     * Unlike Data, a missing or null userAgendaConflicts is not an error here: the variable stays
     * null and is passed straight into Response.
     */
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): MeetingUserAgendaConflictsQuery.Response {
      var userAgendaConflicts: List<MeetingUserAgendaConflictsQuery.UserAgendaConflict>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable lets the whole list be JSON null. The true passed to obj is its buffering
          // option, and UserAgendaConflict depends on it because it rewinds the reader to read
          // each element again.
          0 -> userAgendaConflicts =
              Adapters.nullable(Adapters.list(Adapters.obj(UserAgendaConflict, true))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MeetingUserAgendaConflictsQuery.Response(
        userAgendaConflicts = userAgendaConflicts,
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MeetingUserAgendaConflictsQuery.Response,
    ) {
      // The name is written even when the list is null, and the nullable wrapper then writes an
      // explicit JSON null.
      writer.name("userAgendaConflicts")
      Adapters.nullable(Adapters.list(Adapters.obj(UserAgendaConflict, true))).toJson(writer,
          customScalarAdapters, value.userAgendaConflicts)
    }
  }

  /**
   * @return a [Adapter] for serializing and deserializing
   * [com.dravono.apps.android.coreapi.MeetingUserAgendaConflictsQuery.UserAgendaConflict]
   */
  public object UserAgendaConflict : Adapter<MeetingUserAgendaConflictsQuery.UserAgendaConflict> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Reads __typename first and then checks each type condition in turn. For every condition that
     * matches, the reader is rewound and that variant adapter parses the same object from its
     * start. Example: a __typename of Core_Meeting sets onCore_Meeting, and if the Core_Planning
     * condition does not match, onCore_Planning stays null.
     */
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        MeetingUserAgendaConflictsQuery.UserAgendaConflict {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the missingField path used elsewhere, a missing __typename fails through check with
      // an IllegalStateException, because both variant choices below depend on it.
      check(__typename != null) {
        "__typename was not found"
      }

      var onCore_Meeting: MeetingUserAgendaConflictsQuery.OnCore_Meeting? = null

      // The match uses __typename together with values taken from customScalarAdapters, and the
      // meeting variant is parsed only when the match holds.
      if (TypeConditions.matches(possibleTypes=TypeConditions.possibleTypes("Core_Meeting"), adapterMap=customScalarAdapters.falseVariables, typename=__typename, variables=customScalarAdapters.deferredFragmentIdentifiers, falseCondition=null)) {
        // The name loop above has already moved past the object's fields, so without this rewind
        // the variant adapter would start partway through the object.
        reader.rewind()
        onCore_Meeting = OnCore_Meeting.fromJson(reader, customScalarAdapters)
      }

      var onCore_Planning: MeetingUserAgendaConflictsQuery.OnCore_Planning? = null

      if (TypeConditions.matches(possibleTypes=TypeConditions.possibleTypes("Core_Planning"), adapterMap=customScalarAdapters.falseVariables, typename=__typename, variables=customScalarAdapters.deferredFragmentIdentifiers, falseCondition=null)) {
        reader.rewind()
        onCore_Planning = OnCore_Planning.fromJson(reader, customScalarAdapters)
      }

      return MeetingUserAgendaConflictsQuery.UserAgendaConflict(
        __typename = __typename,
        onCore_Meeting = onCore_Meeting,
        onCore_Planning = onCore_Planning,
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MeetingUserAgendaConflictsQuery.UserAgendaConflict,
    ) {
      // __typename is written first, and each non-null variant then writes into the same object,
      // so variant fields sit beside __typename rather than under a nested name.
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.onCore_Meeting != null) {
        OnCore_Meeting.toJson(writer, customScalarAdapters, value.onCore_Meeting)
      }
      if (value.onCore_Planning != null) {
        OnCore_Planning.toJson(writer, customScalarAdapters, value.onCore_Planning)
      }
    }
  }

  /**
   * @return a [Adapter] for serializing and deserializing
   * [com.dravono.apps.android.coreapi.MeetingUserAgendaConflictsQuery.OnCore_Meeting]
   */
  public object OnCore_Meeting : Adapter<MeetingUserAgendaConflictsQuery.OnCore_Meeting> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Two passes over one object: the loop reads __typename, then the reader is rewound and the
     * shared Meeting fragment adapter reads the object in full. Both results go into one
     * OnCore_Meeting.
     */
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        MeetingUserAgendaConflictsQuery.OnCore_Meeting {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val meeting = MeetingImpl_ResponseAdapter.Meeting.fromJson(reader, customScalarAdapters)

      // __typename is checked only after the fragment read, so a missing name is reported once the
      // fragment adapter has returned.
      return MeetingUserAgendaConflictsQuery.OnCore_Meeting(
        __typename = __typename ?: missingField(reader, "__typename"),
        meeting = meeting,
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MeetingUserAgendaConflictsQuery.OnCore_Meeting,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment fields are written straight into the current object after __typename, with no
      // nested name.
      MeetingImpl_ResponseAdapter.Meeting.toJson(writer, customScalarAdapters, value.meeting)
    }
  }

  /**
   * @return a [Adapter] for serializing and deserializing
   * [com.dravono.apps.android.coreapi.MeetingUserAgendaConflictsQuery.OnCore_Planning]
   */
  public object OnCore_Planning : Adapter<MeetingUserAgendaConflictsQuery.OnCore_Planning> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * This uses the same two-pass read as OnCore_Meeting, with the session fragment adapter in
     * place of the meeting one.
     */
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        MeetingUserAgendaConflictsQuery.OnCore_Planning {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val sessionBasicInfoWithEvent =
          SessionBasicInfoWithEventImpl_ResponseAdapter.SessionBasicInfoWithEvent.fromJson(reader,
          customScalarAdapters)

      return MeetingUserAgendaConflictsQuery.OnCore_Planning(
        __typename = __typename ?: missingField(reader, "__typename"),
        sessionBasicInfoWithEvent = sessionBasicInfoWithEvent,
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MeetingUserAgendaConflictsQuery.OnCore_Planning,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      SessionBasicInfoWithEventImpl_ResponseAdapter.SessionBasicInfoWithEvent.toJson(writer,
          customScalarAdapters, value.sessionBasicInfoWithEvent)
    }
  }
}
