/*
 * Turns the JSON response of MyScheduleAtEventLevelQuery into a Data that holds a list of Agenda
 * entries, and writes it back as JSON. Each Agenda entry is polymorphic: its __typename decides
 * which of three fragment adapters read the same object, each one after a rewind of the reader.
 * Fragments whose type does not match stay null, and toJson writes only the non-null ones after
 * __typename.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import api.evaluate
import api.list
import com.apollographql.apollo.api.missingField
import api.obj
import api.possibleTypes
import com.dravono.apps.android.coreapi.MyScheduleAtEventLevelQuery
import com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingBooked
import com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingBookedImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.SessionDetailsWithAgendaConflict
import com.dravono.apps.android.coreapi.fragment.SessionDetailsWithAgendaConflictImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.UserMeetingBooked
import com.dravono.apps.android.coreapi.fragment.UserMeetingBookedImpl_ResponseAdapter
import json.JsonReader
import json.JsonWriter

object MyScheduleAtEventLevelQuery_ResponseAdapter {
  object Data : Adapter<MyScheduleAtEventLevelQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("agenda")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyScheduleAtEventLevelQuery.Data {
      var agenda: List<MyScheduleAtEventLevelQuery.Agenda>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) is used because Agenda.fromJson rewinds the reader, up to three times per
          // entry.
          0 -> agenda = Agenda.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // agenda is required, so an absent field raises an error through missingField, while an
      // empty array gives an empty list.
      if (agenda == null) {
        missingField(reader, "agenda")
      }
      return MyScheduleAtEventLevelQuery.Data(
        agenda = agenda!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyScheduleAtEventLevelQuery.Data
    ) {
      writer.name("agenda")
      Agenda.obj(true).list().toJson(writer, customScalarAdapters, value.agenda)
    }
  }

  object Agenda : Adapter<MyScheduleAtEventLevelQuery.Agenda> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyScheduleAtEventLevelQuery.Agenda {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The type checks below need the typename, so an entry without it fails here before any
      // fragment is read.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Each fragment is read from the start of the object when the typename matches its type condition
      var data0: SessionDetailsWithAgendaConflict? = null
      var data1: UserMeetingBooked? = null
      var data2: ExhibitorMeetingBooked? = null
      // Each check is separate, not else-if, and evaluate also receives the false variables and
      // the deferred fragment identifiers held by customScalarAdapters. For example, a __typename
      // of Core_UserMeetingBooked sets only data1 and leaves data0 and data2 null.
      if(possibleTypes("Core_Planning").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinding before each fragment is needed because reading __typename, or an earlier
        // fragment, has already moved the reader through this object.
        reader.rewind()
        data0 = SessionDetailsWithAgendaConflictImpl_ResponseAdapter.SessionDetailsWithAgendaConflict.fromJson(reader, customScalarAdapters)
      }
      if(possibleTypes("Core_UserMeetingBooked").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        data1 = UserMeetingBookedImpl_ResponseAdapter.UserMeetingBooked.fromJson(reader, customScalarAdapters)
      }
      if(possibleTypes("Core_ExhibitorMeetingBooked").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        data2 = ExhibitorMeetingBookedImpl_ResponseAdapter.ExhibitorMeetingBooked.fromJson(reader, customScalarAdapters)
      }
      // A typename that matches none of the three conditions still yields an Agenda, with all
      // three fragments null.
      return MyScheduleAtEventLevelQuery.Agenda(__typename,
          sessionDetailsWithAgendaConflict = data0,
        userMeetingBooked = data1,
        exhibitorMeetingBooked = data2)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyScheduleAtEventLevelQuery.Agenda
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Null checks take the place of the type conditions here: only the fragments set while
      // reading are written, and each merges its fields into this same object.
      if(value.sessionDetailsWithAgendaConflict != null) {
        SessionDetailsWithAgendaConflictImpl_ResponseAdapter.SessionDetailsWithAgendaConflict.toJson(writer, customScalarAdapters, value.sessionDetailsWithAgendaConflict)
      }
      if(value.userMeetingBooked != null) {
        UserMeetingBookedImpl_ResponseAdapter.UserMeetingBooked.toJson(writer, customScalarAdapters, value.userMeetingBooked)
      }
      if(value.exhibitorMeetingBooked != null) {
        ExhibitorMeetingBookedImpl_ResponseAdapter.ExhibitorMeetingBooked.toJson(writer, customScalarAdapters, value.exhibitorMeetingBooked)
      }
    }
  }
}
