/*
 * Converts the JSON response of ToggleBookmarkProgramMutation to and from its Kotlin model, with
 * one Adapter object for each nested selection. Data reads planning through Planning. Planning
 * reads its own fields, then rewinds and passes the same object to the SessionBasicInfo fragment
 * adapter. WithEvent does the same with SessionWithEvent, while Bookmark and Evaluation read plain
 * fields. Adapters whose fromJson rewinds are wrapped with obj(true), so their object is buffered
 * first. Each toJson writes the fields in a fixed order and then appends the fragment's fields to
 * the same object.
 */
package com.dravono.apps.android.coreapi.adapter

import com.dravono.apps.android.coreapi.ToggleBookmarkProgramMutation
import com.dravono.apps.android.coreapi.fragment.SessionBasicInfo
import com.dravono.apps.android.coreapi.fragment.SessionBasicInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.SessionWithEvent
import com.dravono.apps.android.coreapi.fragment.SessionWithEventImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import json.JsonReader
import json.JsonWriter

object ToggleBookmarkProgramMutation_ResponseAdapter {
  object Data : Adapter<ToggleBookmarkProgramMutation.Data> {
    /**
     * selectName returns the position of the current name in this list, so the 0 branch below
     * stands for "planning". Reordering the list means renumbering the when branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("planning")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ToggleBookmarkProgramMutation.Data {
      var _planning: ToggleBookmarkProgramMutation.Planning? = null

      // Fields are read until selectName gives an index that no branch handles, which breaks the
      // loop. If a name appears twice, the later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the planning object, because Planning.fromJson calls reader.rewind()
          // to read the same fields a second time for the fragment.
          0 -> _planning = Planning.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // planning is required: if the key never appeared, missingField raises instead of building
      // Data with a null.
      return ToggleBookmarkProgramMutation.Data(
          planning = _planning ?: missingField(reader, "planning")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ToggleBookmarkProgramMutation.Data) {
      writer.name("planning")
      // Uses the same buffered wrapper as fromJson, writing the planning key and then the whole
      // object.
      Planning.obj(true).toJson(writer, customScalarAdapters, value.planning)
    }
  }
  object Planning : Adapter<ToggleBookmarkProgramMutation.Planning> {
    /**
     * Branches 0, 1 and 2 in the when below map to these names in this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "bookmark", "withEvent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ToggleBookmarkProgramMutation.Planning {
      var __typename: String? = null
      var _bookmark: ToggleBookmarkProgramMutation.Bookmark? = null
      var _withEvent: ToggleBookmarkProgramMutation.WithEvent? = null
      // Filled only after the rewind, from the fields of this same object rather than from a
      // nested key.
      var sessionBasicInfo: SessionBasicInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // A null or absent bookmark leaves _bookmark null, which the model allows. Bookmark
          // never rewinds, so plain obj() is enough.
          1 -> _bookmark = Bookmark.obj().nullable().fromJson(reader, customScalarAdapters)
          // WithEvent rewinds just as this adapter does, so it is buffered with obj(true) too.
          2 -> _withEvent = WithEvent.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment's fields are read again from the start of the same object.
      reader.rewind()
      // The fragment adapter reads its fields from the rewound object and returns a non-null
      // value, which the !! below relies on.
      sessionBasicInfo = SessionBasicInfoImpl_ResponseAdapter.SessionBasicInfo.fromJson(reader, customScalarAdapters)

      // Of the three names, only __typename is enforced; bookmark and withEvent stay null when
      // missing.
      return ToggleBookmarkProgramMutation.Planning(
          __typename = __typename ?: missingField(reader, "__typename"),
          bookmark = _bookmark,
          withEvent = _withEvent,
          sessionBasicInfo = sessionBasicInfo!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ToggleBookmarkProgramMutation.Planning) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("bookmark")
      Bookmark.obj().nullable().toJson(writer, customScalarAdapters, value.bookmark)
      writer.name("withEvent")
      WithEvent.obj(true).nullable().toJson(writer, customScalarAdapters, value.withEvent)
      // No name is written before the fragment, so its fields land inside the planning object next
      // to __typename, bookmark and withEvent.
      SessionBasicInfoImpl_ResponseAdapter.SessionBasicInfo.toJson(writer, customScalarAdapters, value.sessionBasicInfo)
    }
  }
  object WithEvent : Adapter<ToggleBookmarkProgramMutation.WithEvent> {
    /**
     * Index 0 is __typename and index 1 is evaluation; the when below depends on this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "evaluation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ToggleBookmarkProgramMutation.WithEvent {
      var __typename: String? = null
      var _evaluation: ToggleBookmarkProgramMutation.Evaluation? = null
      var sessionWithEvent: SessionWithEvent? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // evaluation is nullable, and Evaluation does not rewind, so it is wrapped unbuffered.
          1 -> _evaluation = Evaluation.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment's fields are read again from the start of the same object.
      reader.rewind()
      // Reads the SessionWithEvent fields from the start of this object, which works only because
      // Planning wrapped WithEvent with obj(true).
      sessionWithEvent = SessionWithEventImpl_ResponseAdapter.SessionWithEvent.fromJson(reader, customScalarAdapters)

      // __typename must be present, evaluation may be null, and the fragment result is always set
      // by the call above.
      return ToggleBookmarkProgramMutation.WithEvent(
          __typename = __typename ?: missingField(reader, "__typename"),
          evaluation = _evaluation,
          sessionWithEvent = sessionWithEvent!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ToggleBookmarkProgramMutation.WithEvent) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("evaluation")
      Evaluation.obj().nullable().toJson(writer, customScalarAdapters, value.evaluation)
      // Writes the fragment's fields into this same object, after evaluation.
      SessionWithEventImpl_ResponseAdapter.SessionWithEvent.toJson(writer, customScalarAdapters, value.sessionWithEvent)
    }
  }
  object Bookmark : Adapter<ToggleBookmarkProgramMutation.Bookmark> {
    /**
     * Neither field is required, so no missingField check follows the loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("isBookmarked", "canBookmark")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ToggleBookmarkProgramMutation.Bookmark {
      var _isBookmarked: Boolean? = null
      var _canBookmark: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isBookmarked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _canBookmark = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"isBookmarked":true} gives isBookmarked=true and canBookmark=null, and an empty
      // object gives two nulls.
      return ToggleBookmarkProgramMutation.Bookmark(
          isBookmarked = _isBookmarked,
          canBookmark = _canBookmark
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ToggleBookmarkProgramMutation.Bookmark) {
      writer.name("isBookmarked")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBookmarked)

      writer.name("canBookmark")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canBookmark)
    }
  }
  object Evaluation : Adapter<ToggleBookmarkProgramMutation.Evaluation> {
    /**
     * comment may be null, but grade is read with the non-null DoubleAdapter and checked after the
     * loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("comment", "grade")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ToggleBookmarkProgramMutation.Evaluation {
      var _comment: String? = null
      var _grade: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _comment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _grade = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"comment":"ok","grade":4.5} gives comment "ok" and grade 4.5, while
      // {"comment":"ok"} leaves _grade null, so missingField raises for grade.
      return ToggleBookmarkProgramMutation.Evaluation(
          comment = _comment,
          grade = _grade ?: missingField(reader, "grade")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ToggleBookmarkProgramMutation.Evaluation) {
      writer.name("comment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.comment)

      writer.name("grade")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.grade)
    }
  }
}
