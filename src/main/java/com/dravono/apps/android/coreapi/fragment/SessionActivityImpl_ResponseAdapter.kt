/*
 * Converts SessionActivity and its nested session data between JSON and the data classes, with one
 * adapter object per level. SessionActivity.fromJson reads __typename, session and sessionKind in
 * its loop, then calls reader.B() and reads the ActivityBaseFields fragment from the same reader.
 * The session object goes through the sibling Session adapter. That adapter reads its own
 * __typename and then, after reader.B(), the sibling SessionFields adapter from that same reader.
 * SessionFields in turn uses the Evaluation adapter for the optional evaluation. toJson on each
 * level writes the named fields and then the merged fields with no name of their own.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.Core_PlanningActivityKind
import com.dravono.apps.android.coreapi.type.adapter.Core_PlanningActivityKind_ResponseAdapter
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import java.time.ZonedDateTime

object SessionActivityImpl_ResponseAdapter {
  object SessionActivity : a_2<com.dravono.apps.android.coreapi.fragment.SessionActivity> {
    /**
     * Position in this list picks the branch in fromJson: 0 is __typename, 1 is session and 2 is
     * sessionKind. activityBaseFields is not listed because it is read after the loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "session", "sessionKind")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.SessionActivity {
      var ___typename: String? = null
      var _session: com.dravono.apps.android.coreapi.fragment.SessionActivity.Session? = null
      var _sessionKind: Core_PlanningActivityKind? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> _session = b_2.c(Session, true).fromJson(reader, customScalarAdapters)
          // sessionKind is converted by Core_PlanningActivityKind_ResponseAdapter directly, not
          // through customScalarAdapters like the Core_DateTime fields.
          2 -> _sessionKind = Core_PlanningActivityKind_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.B()
      // The base fragment is read unconditionally and taken as returned, so only the three looped
      // fields can fail in missingField below.
      val _activityBaseFields = ActivityBaseFieldsImpl_ResponseAdapter.ActivityBaseFields.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.SessionActivity(
        __typename = ___typename ?: missingField(reader, "__typename"),
        session = _session ?: missingField(reader, "session"),
        sessionKind = _sessionKind ?: missingField(reader, "sessionKind"),
        activityBaseFields = _activityBaseFields
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.SessionActivity
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      writer.c("session")
      b_2.c(Session, true).toJson(writer, customScalarAdapters, value.session)

      writer.c("sessionKind")
      Core_PlanningActivityKind_ResponseAdapter.toJson(writer, customScalarAdapters, value.sessionKind)

      // ActivityBaseFields is written last and unnamed, so its fields land beside __typename,
      // session and sessionKind in one object.
      ActivityBaseFieldsImpl_ResponseAdapter.ActivityBaseFields.toJson(writer, customScalarAdapters, value.activityBaseFields)
    }

    /**
     * Both overloads have the same JVM parameter types, since nullability is not part of the JVM
     * signature, so this one needs its own JVM name; a null value writes nothing.
     */
    @JvmName("toJsonOrNothing")
    fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.SessionActivity?
    ) {
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }

  object Session : a_2<com.dravono.apps.android.coreapi.fragment.SessionActivity.Session> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.SessionActivity.Session {
      var ___typename: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.B()
      // SessionFields here is the sibling adapter object below; it reads id, title, beginsAt and
      // evaluation from the same object that held __typename.
      val _session = SessionFields.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.SessionActivity.Session(
        __typename = ___typename ?: missingField(reader, "__typename"),
        session = _session
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.SessionActivity.Session
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // Writing SessionFields without a field name mirrors fromJson, which reads it from the same
      // object as __typename.
      SessionFields.toJson(writer, customScalarAdapters, value.session)
    }
  }

  object SessionFields : a_2<com.dravono.apps.android.coreapi.fragment.SessionActivity.SessionFields> {
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "beginsAt", "evaluation")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.SessionActivity.SessionFields {
      var _id: String? = null
      var _title: String? = null
      var _beginsAt: ZonedDateTime? = null
      var _evaluation: com.dravono.apps.android.coreapi.fragment.SessionActivity.Evaluation? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _id = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> _title = b_2.a.fromJson(reader, customScalarAdapters)
          2 -> _beginsAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader, customScalarAdapters)
          // evaluation is optional and passes false to b_2.c, unlike the true passed for session
          // above; an absent key leaves it null.
          3 -> _evaluation = b_2.b(b_2.c(Evaluation, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: a session object with id, title and beginsAt but no evaluation gives
      // SessionFields with evaluation = null, while a missing title fails in missingField.
      return com.dravono.apps.android.coreapi.fragment.SessionActivity.SessionFields(
        id = _id ?: missingField(reader, "id"),
        title = _title ?: missingField(reader, "title"),
        beginsAt = _beginsAt ?: missingField(reader, "beginsAt"),
        evaluation = _evaluation
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.SessionActivity.SessionFields
    ) {
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)
      writer.c("title")
      b_2.a.toJson(writer, customScalarAdapters, value.title)
      writer.c("beginsAt")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters, value.beginsAt)
      writer.c("evaluation")
      b_2.b(b_2.c(Evaluation, false)).toJson(writer, customScalarAdapters, value.evaluation)
    }
  }

  object Evaluation : a_2<com.dravono.apps.android.coreapi.fragment.SessionActivity.Evaluation> {
    val RESPONSE_NAMES: List<String> = listOf("grade", "comment")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.SessionActivity.Evaluation {
      var _grade: Double? = null
      var _comment: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // grade is read with b_2.DoubleAdapter and is required; comment is optional, so an
          // object with only grade gives Evaluation(grade, null).
          0 -> _grade = b_2.DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _comment = b_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.dravono.apps.android.coreapi.fragment.SessionActivity.Evaluation(
        grade = _grade ?: missingField(reader, "grade"),
        comment = _comment
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.SessionActivity.Evaluation
    ) {
      writer.c("grade")
      b_2.DoubleAdapter.toJson(writer, customScalarAdapters, value.grade)
      // writer.c is called for comment even when it is null.
      writer.c("comment")
      b_2.i.toJson(writer, customScalarAdapters, value.comment)
    }
  }
}
