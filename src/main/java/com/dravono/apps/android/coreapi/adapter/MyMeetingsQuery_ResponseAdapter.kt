/*
 * Reads and writes the MyMeetingsQuery response. It holds a required list of meetings, each a
 * __typename plus HostMeeting fragment fields, and an optional exhibitor whose optional withEvent
 * carries an optional meetingsUrl. Data.fromJson matches names by their index in RESPONSE_NAMES
 * and hands each field to the nested object's adapter, which repeats the same loop one level down.
 * Meeting is the one object read twice: a first pass collects __typename, then reader.B() and
 * HostMeetingImpl_ResponseAdapter read the same object again for the fragment. Required fields
 * reach missingField when absent, while exhibitor, withEvent and meetingsUrl are left null
 * instead.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.f_2
import cc.g_2

import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.MyMeetingsQuery
import com.dravono.apps.android.coreapi.fragment.HostMeetingImpl_ResponseAdapter

import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RedundantExplicitType",
    "CanBeVal", "EnumEntryName", "ClassName", "FunctionName", "RedundantCompanionReference",
    "PrivatePropertyName", "UnnecessaryOptInAnnotation", "UNCHECKED_CAST", "REDUNDANT_PROJECTION",
    "KotlinRedundantDiagnosticSuppress")
internal object MyMeetingsQuery_ResponseAdapter {
  object Data : a_2<MyMeetingsQuery.Data> {
    /**
     * In the when below, index 0 is meetings and index 1 is exhibitor. The list order and the
     * branch numbers have to change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("meetings", "exhibitor")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        MyMeetingsQuery.Data {
      var _meetings: List<MyMeetingsQuery.Meeting>? = null
      var _exhibitor: MyMeetingsQuery.Exhibitor? = null
      while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // This is the only b_2.c call in these files that is given true. Its Meeting adapter is
          // the one that reads its object a second time with reader.B().
          0 -> _meetings = b_2.a(b_2.c(Meeting,
              true)).fromJson(reader, customScalarAdapters)
          // exhibitor is wrapped once more in b_2.b, and its result is kept without a missingField
          // fallback. A response lacking the key therefore yields a Data with exhibitor null.
          1 -> _exhibitor = b_2.b(b_2.c(Exhibitor, false)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return MyMeetingsQuery.Data(
        meetings = _meetings ?: missingField(reader, "meetings"),
        exhibitor = _exhibitor
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: MyMeetingsQuery.Data
    ) {
      writer.c("meetings")
      b_2.a(b_2.c(Meeting, true)).toJson(writer, customScalarAdapters,
          value.meetings)

      writer.c("exhibitor")
      b_2.b(b_2.c(Exhibitor, false)).toJson(writer, customScalarAdapters,
          value.exhibitor)
    }
  }

  /**
   * Meeting pairs the concrete __typename with the HostMeeting fragment result. toJson writes
   * __typename first and then lets the fragment adapter write its own fields after it.
   */
  object Meeting : a_2<MyMeetingsQuery.Meeting> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        MyMeetingsQuery.Meeting {
      var __typename: String? = null
      while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment fields.
      reader.B()

      // The fragment result is used as returned, with no null fallback. __typename, by contrast,
      // still goes through missingField if it never appeared in the first pass.
      val hostMeeting = HostMeetingImpl_ResponseAdapter.HostMeeting.fromJson(reader,
          customScalarAdapters)

      return MyMeetingsQuery.Meeting(
        __typename = __typename ?: missingField(reader, "__typename"),
        hostMeeting = hostMeeting
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: MyMeetingsQuery.Meeting
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      HostMeetingImpl_ResponseAdapter.HostMeeting.toJson(writer, customScalarAdapters,
          value.hostMeeting)
    }
  }

  object Exhibitor : a_2<MyMeetingsQuery.Exhibitor> {
    val RESPONSE_NAMES: List<String> = listOf("id", "withEvent")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        MyMeetingsQuery.Exhibitor {
      var _id: String? = null
      var _withEvent: MyMeetingsQuery.WithEvent? = null
      while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _id = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> _withEvent = b_2.b(b_2.c(WithEvent, false)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // id is required but withEvent is not. For {"id":"e1"} the loop ends with _withEvent null,
      // and Exhibitor(id = "e1", withEvent = null) is returned.
      return MyMeetingsQuery.Exhibitor(
        id = _id ?: missingField(reader, "id"),
        withEvent = _withEvent
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: MyMeetingsQuery.Exhibitor
    ) {
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)

      writer.c("withEvent")
      b_2.b(b_2.c(WithEvent, false)).toJson(writer, customScalarAdapters,
          value.withEvent)
    }
  }

  object WithEvent : a_2<MyMeetingsQuery.WithEvent> {
    val RESPONSE_NAMES: List<String> = listOf("meetingsUrl")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        MyMeetingsQuery.WithEvent {
      var _meetingsUrl: String? = null
      while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // b_2.i is used here in place of the b_2.a that reads the required ids, and its result
          // is stored in a nullable String.
          0 -> _meetingsUrl = b_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // meetingsUrl has no missingField fallback. An absent field gives a WithEvent with a null
      // meetingsUrl.
      return MyMeetingsQuery.WithEvent(
        meetingsUrl = _meetingsUrl
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: MyMeetingsQuery.WithEvent
    ) {
      writer.c("meetingsUrl")
      b_2.i.toJson(writer, customScalarAdapters, value.meetingsUrl)
    }
  }
}
