/*
 * Reads and writes the MyMeetingsCountQuery response, which is a required list of Meeting objects
 * that each hold only a required id. Data wraps the Meeting adapter in b_2.c and then in the list
 * adapter b_2.a(...), so each array element passes through Meeting.fromJson. toJson uses the same
 * wrapping to write the list back under meetings.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.f_2
import cc.g_2

import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.MyMeetingsCountQuery

import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RedundantExplicitType",
    "CanBeVal", "EnumEntryName", "ClassName", "FunctionName", "RedundantCompanionReference",
    "PrivatePropertyName", "UnnecessaryOptInAnnotation", "UNCHECKED_CAST", "REDUNDANT_PROJECTION",
    "KotlinRedundantDiagnosticSuppress")
internal object MyMeetingsCountQuery_ResponseAdapter {
  object Data : a_2<MyMeetingsCountQuery.Data> {
    /**
     * meetings is the sole name, so the when below has only branch 0.
     */
    val RESPONSE_NAMES: List<String> = listOf("meetings")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        MyMeetingsCountQuery.Data {
      var _meetings: List<MyMeetingsCountQuery.Meeting>? = null
      while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // The list adapter is built anew on each call. It turns an array such as
          // [{"id":"a"},{"id":"b"}] into two Meeting objects, each read by Meeting.fromJson.
          0 -> _meetings = b_2.a(b_2.c(Meeting, false)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // An absent meetings field is sent to missingField. An empty list is non-null, so it is kept as
      // an empty list.
      return MyMeetingsCountQuery.Data(
        meetings = _meetings ?: missingField(reader, "meetings")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: MyMeetingsCountQuery.Data
    ) {
      writer.c("meetings")
      b_2.a(b_2.c(Meeting, false)).toJson(writer, customScalarAdapters,
          value.meetings)
    }
  }

  object Meeting : a_2<MyMeetingsCountQuery.Meeting> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        MyMeetingsCountQuery.Meeting {
      var _id: String? = null
      while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _id = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every element needs an id. An element without one reaches missingField instead of yielding a
      // Meeting with a null id.
      return MyMeetingsCountQuery.Meeting(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: MyMeetingsCountQuery.Meeting
    ) {
      writer.c("id")
      // id is written with the same b_2.a adapter that reads it, under the key listed in
      // RESPONSE_NAMES.
      b_2.a.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
