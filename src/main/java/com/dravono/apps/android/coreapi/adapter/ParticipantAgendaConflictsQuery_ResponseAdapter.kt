/*
 * Decodes and encodes the ParticipantAgendaConflictsQuery response: Data holds a required list of
 * Response entries, each pairing a participantId with a list of Conflict objects. A Conflict reads
 * __typename first. Only when TypeConditions accepts it as Core_Planning does the reader rewind
 * and decode id and title into OnCore_Planning, and any other type leaves that field null. Each
 * field loop runs selectName over RESPONSE_NAMES and stops on the first unlisted result, with
 * missingField raised for required fields left unset. toJson writes only the keys of the parts
 * present on the model.
 */
package com.dravono.apps.android.coreapi.adapter

import com.dravono.apps.android.coreapi.ParticipantAgendaConflictsQuery
import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import graphql.types.TypeConditions
import json.JsonReader2
import json.JsonWriter2

object ParticipantAgendaConflictsQuery_ResponseAdapter {
  object Data : Adapter<ParticipantAgendaConflictsQuery.Data> {
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        ParticipantAgendaConflictsQuery.Data {
      var _response: List<ParticipantAgendaConflictsQuery.Response>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Neither the list nor its entries is wrapped as nullable, so each array entry has to
          // decode as a full Response.
          0 -> _response =
              Adapters.list(Adapters.obj(Response)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ParticipantAgendaConflictsQuery.Data(
        response = _response ?: missingField(reader, "response")
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ParticipantAgendaConflictsQuery.Data,
    ) {
      writer.name("response")
      Adapters.list(Adapters.obj(Response)).toJson(writer, customScalarAdapters,
          value.response)
    }

    val RESPONSE_NAMES: List<String> = listOf("response")
  }

  /**
   * Each entry ties one participantId to its conflicts, and both keys must be present.
   */
  object Response : Adapter<ParticipantAgendaConflictsQuery.Response> {
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        ParticipantAgendaConflictsQuery.Response {
      var _participantId: String? = null
      var _conflicts: List<ParticipantAgendaConflictsQuery.Conflict>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _participantId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          // Conflict, the adapter here that calls rewind on the reader, is wrapped with the true
          // flag.
          1 -> _conflicts = Adapters.list(Adapters.obj(Conflict, true)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ParticipantAgendaConflictsQuery.Response(
        participantId = _participantId ?: missingField(reader, "participantId"),
        conflicts = _conflicts ?: missingField(reader, "conflicts")
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ParticipantAgendaConflictsQuery.Response,
    ) {
      writer.name("participantId")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.participantId)
      writer.name("conflicts")
      Adapters.list(Adapters.obj(Conflict, true)).toJson(writer, customScalarAdapters,
          value.conflicts)
    }

    val RESPONSE_NAMES: List<String> = listOf("participantId","conflicts")
  }

  object Conflict : Adapter<ParticipantAgendaConflictsQuery.Conflict> {
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        ParticipantAgendaConflictsQuery.Conflict {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val __typename0 = __typename

      // A Conflict without __typename fails here with IllegalStateException, before any type test,
      // rather than going through missingField.
      check(__typename0 != null) {
        "__typename was not found"
      }
      // Stays null unless the type test below passes; for example __typename "Core_Planning" fills
      // it, while any other name returns a Conflict with only __typename set.
      var core_Planning: ParticipantAgendaConflictsQuery.OnCore_Planning? = null
      // The planning fields are only read when the object is a Core_Planning.
      if(TypeConditions.matches(TypeConditions.typeNames("Core_Planning"),
          customScalarAdapters.falseVariables, __typename0, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The first loop consumed keys up to its break, so the reader returns to this object
        // before OnCore_Planning reads id and title from it.
        reader.rewind()
        core_Planning = OnCore_Planning.fromJson(reader, customScalarAdapters)
      }
      return ParticipantAgendaConflictsQuery.Conflict(
        __typename = __typename0,
        onCore_Planning = core_Planning
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ParticipantAgendaConflictsQuery.Conflict,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      val onCore_Planning = value.onCore_Planning
      // A conflict of another type writes only __typename; a planning conflict adds id and title
      // to the same JSON object.
      if(onCore_Planning != null) {
        OnCore_Planning.toJson(writer, customScalarAdapters, onCore_Planning)
      }
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  object OnCore_Planning : Adapter<ParticipantAgendaConflictsQuery.OnCore_Planning> {
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        ParticipantAgendaConflictsQuery.OnCore_Planning {
      var _id: String? = null
      var _title: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both id and title are required inside a planning conflict, so either one missing fails
      // through missingField.
      return ParticipantAgendaConflictsQuery.OnCore_Planning(
        id = _id ?: missingField(reader, "id"),
        title = _title ?: missingField(reader, "title")
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ParticipantAgendaConflictsQuery.OnCore_Planning,
    ) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }

    val RESPONSE_NAMES: List<String> = listOf("id","title")
  }
}
