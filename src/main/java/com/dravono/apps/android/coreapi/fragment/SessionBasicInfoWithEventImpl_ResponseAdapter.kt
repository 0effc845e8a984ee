/*
 * Converts between a session's JSON object and SessionBasicInfoWithEvent, with one nested adapter
 * per level: the outer one passes withEvent to WithEvent, which passes evaluation to Evaluation.
 * Each fromJson gathers its own keys into local nullable variables, then a fragment adapter reads
 * the same object for the fields it owns. toJson writes the object's own keys first and then lets
 * the fragment adapter add its fields to that object under no key of its own. In this file,
 * missingField guards only __typename and grade.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object SessionBasicInfoWithEventImpl_ResponseAdapter {
  object SessionBasicInfoWithEvent :
      a_2<com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithEvent> {
    /**
     * The when branches 0 and 1 line up with this list's order, "__typename" then "withEvent", so
     * keep the two in step when adding or reordering names.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "withEvent")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithEvent {
      var __typename: String? = null
      var withEvent: com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithEvent.WithEvent? = null
      // Any result other than 0 or 1 ends the loop, and a branch taken twice overwrites the
      // earlier value.
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> withEvent = b_2.b(b_2.c(WithEvent,
              true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields live in the same object, so it is read again from the start
      reader.B()
      val sessionBasicInfo = SessionBasicInfoImpl_ResponseAdapter.SessionBasicInfo.fromJson(reader, customScalarAdapters)
      // A local val lets Kotlin smart-cast it to String after the check, because missingField
      // never returns normally.
      val __typename_ = __typename
      if (__typename_ == null) {
        missingField(reader, "__typename")
      }
      return com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithEvent(
        __typename = __typename_,
        withEvent = withEvent,
        sessionBasicInfo = sessionBasicInfo
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithEvent,
    ) {
      // The fragment's fields follow the own keys under no key of their own, which is the layout
      // fromJson reads back from one object.
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      writer.c("withEvent")
      b_2.b(b_2.c(WithEvent, true)).toJson(writer, customScalarAdapters,
          value.withEvent)
      SessionBasicInfoImpl_ResponseAdapter.SessionBasicInfo.toJson(writer, customScalarAdapters,
          value.sessionBasicInfo)
    }
  }

  object WithEvent :
      a_2<com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithEvent.WithEvent> {
    /**
     * Branch 1 fills evaluation, which may stay null because no missingField check covers it.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "evaluation")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithEvent.WithEvent {
      var __typename: String? = null
      var evaluation: com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithEvent.Evaluation? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> evaluation = b_2.b(b_2.c(Evaluation)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields live in the same object, so it is read again from the start
      reader.B()
      // This level composes SessionWithEvent rather than SessionBasicInfo, so it adds a different
      // set of fields from the outer level.
      val sessionWithEvent = SessionWithEventImpl_ResponseAdapter.SessionWithEvent.fromJson(reader,
          customScalarAdapters)
      val __typename_ = __typename
      if (__typename_ == null) {
        missingField(reader, "__typename")
      }
      return com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithEvent.WithEvent(
        __typename = __typename_,
        evaluation = evaluation,
        sessionWithEvent = sessionWithEvent
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithEvent.WithEvent,
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      writer.c("evaluation")
      b_2.b(b_2.c(Evaluation)).toJson(writer, customScalarAdapters,
          value.evaluation)
      SessionWithEventImpl_ResponseAdapter.SessionWithEvent.toJson(writer, customScalarAdapters,
          value.sessionWithEvent)
    }
  }

  object Evaluation :
      a_2<com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithEvent.Evaluation> {
    /**
     * Evaluation composes no fragment, so fromJson ends after the loop without calling reader.B().
     */
    val RESPONSE_NAMES: List<String> = listOf("comment", "grade")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithEvent.Evaluation {
      var comment: String? = null
      var grade: Double? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> comment = b_2.i.fromJson(reader, customScalarAdapters)
          1 -> grade = b_2.c.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only grade is required: {"grade": 4.5} yields Evaluation(comment = null, grade = 4.5),
      // while an object holding only "comment" reaches missingField.
      val grade_ = grade
      if (grade_ == null) {
        missingField(reader, "grade")
      }
      return com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithEvent.Evaluation(
        comment = comment,
        grade = grade_
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithEvent.Evaluation,
    ) {
      // Both keys are written every time, so a null comment still goes to b_2.i rather than being
      // left out.
      writer.c("comment")
      b_2.i.toJson(writer, customScalarAdapters, value.comment)
      writer.c("grade")
      b_2.c.toJson(writer, customScalarAdapters, value.grade)
    }
  }
}
