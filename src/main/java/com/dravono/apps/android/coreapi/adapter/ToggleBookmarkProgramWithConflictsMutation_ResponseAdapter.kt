/*
 * Converts the JSON response of ToggleBookmarkProgramWithConflictsMutation to and from its Kotlin
 * model. Data, Planning and Bookmark follow the same pattern as the plain toggle mutation. The
 * difference is the WithEvent selection: it carries a required totalAttendees, a reduced bookmark
 * read by Bookmark1, and the UserAgendaConflict fragment, which WithEvent reads after rewinding
 * the same object. Planning and WithEvent rewind, so they are wrapped with obj(true). Bookmark and
 * Bookmark1 do not, so they use plain obj(). Each toJson writes the named fields first and then
 * appends the fragment's fields to the same object.
 */
package com.dravono.apps.android.coreapi.adapter

import com.dravono.apps.android.coreapi.ToggleBookmarkProgramWithConflictsMutation
import com.dravono.apps.android.coreapi.fragment.SessionBasicInfo
import com.dravono.apps.android.coreapi.fragment.SessionBasicInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.UserAgendaConflict
import com.dravono.apps.android.coreapi.fragment.UserAgendaConflictImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import json.JsonReader
import json.JsonWriter

object ToggleBookmarkProgramWithConflictsMutation_ResponseAdapter {
  object Data : Adapter<ToggleBookmarkProgramWithConflictsMutation.Data> {
    /**
     * The single name sits at index 0, which is the only branch the loop below accepts.
     */
    val RESPONSE_NAMES: List<String> = listOf("planning")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ToggleBookmarkProgramWithConflictsMutation.Data {
      var _planning: ToggleBookmarkProgramWithConflictsMutation.Planning? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered because Planning.fromJson rewinds the reader to read SessionBasicInfo from
          // the same object.
          0 -> _planning = Planning.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If planning never appeared, missingField raises instead of returning Data.
      return ToggleBookmarkProgramWithConflictsMutation.Data(
          planning = _planning ?: missingField(reader, "planning")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ToggleBookmarkProgramWithConflictsMutation.Data) {
      writer.name("planning")
      Planning.obj(true).toJson(writer, customScalarAdapters, value.planning)
    }
  }
  object Planning : Adapter<ToggleBookmarkProgramWithConflictsMutation.Planning> {
    /**
     * Branches 0, 1 and 2 below follow this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "bookmark", "withEvent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ToggleBookmarkProgramWithConflictsMutation.Planning {
      var __typename: String? = null
      var _bookmark: ToggleBookmarkProgramWithConflictsMutation.Bookmark? = null
      var _withEvent: ToggleBookmarkProgramWithConflictsMutation.WithEvent? = null
      var sessionBasicInfo: SessionBasicInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _bookmark = Bookmark.obj().nullable().fromJson(reader, customScalarAdapters)
          // A null or absent withEvent leaves _withEvent null. When present, it is buffered
          // because WithEvent also rewinds.
          2 -> _withEvent = WithEvent.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment's fields are read again from the start of the same object.
      reader.rewind()
      // Reads the SessionBasicInfo fields again from the start of this object, and the non-null
      // result makes the !! below hold.
      sessionBasicInfo = SessionBasicInfoImpl_ResponseAdapter.SessionBasicInfo.fromJson(reader, customScalarAdapters)

      // __typename is required, and both bookmark and withEvent may be null.
      return ToggleBookmarkProgramWithConflictsMutation.Planning(
          __typename = __typename ?: missingField(reader, "__typename"),
          bookmark = _bookmark,
          withEvent = _withEvent,
          sessionBasicInfo = sessionBasicInfo!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ToggleBookmarkProgramWithConflictsMutation.Planning) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("bookmark")
      Bookmark.obj().nullable().toJson(writer, customScalarAdapters, value.bookmark)
      writer.name("withEvent")
      WithEvent.obj(true).nullable().toJson(writer, customScalarAdapters, value.withEvent)
      // The fragment's fields are written into the planning object itself, not under a separate
      // key.
      SessionBasicInfoImpl_ResponseAdapter.SessionBasicInfo.toJson(writer, customScalarAdapters, value.sessionBasicInfo)
    }
  }
  object WithEvent : Adapter<ToggleBookmarkProgramWithConflictsMutation.WithEvent> {
    /**
     * totalAttendees is at index 1 and bookmark at index 2, so these names and the when branches
     * must stay in step.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "totalAttendees", "bookmark")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ToggleBookmarkProgramWithConflictsMutation.WithEvent {
      var __typename: String? = null
      // Stays null until the key is read; the null check after the loop turns its absence into
      // missingField.
      var totalAttendees: Int? = null
      var _bookmark: ToggleBookmarkProgramWithConflictsMutation.Bookmark1? = null
      var userAgendaConflict: UserAgendaConflict? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> totalAttendees = IntAdapter.fromJson(reader, customScalarAdapters)
          // Uses Bookmark1 rather than Bookmark because this selection asks only for isBookmarked.
          2 -> _bookmark = Bookmark1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment's fields are read again from the start of the same object.
      reader.rewind()
      // UserAgendaConflict is read from the rewound object, which works because Planning wrapped
      // this adapter with obj(true).
      userAgendaConflict = UserAgendaConflictImpl_ResponseAdapter.UserAgendaConflict.fromJson(reader, customScalarAdapters)

      // Example: {"__typename":"T","totalAttendees":12} gives totalAttendees 12 and bookmark null,
      // while dropping totalAttendees makes missingField raise before the model is built.
      return ToggleBookmarkProgramWithConflictsMutation.WithEvent(
          __typename = __typename ?: missingField(reader, "__typename"),
          totalAttendees = totalAttendees ?: missingField(reader, "totalAttendees"),
          bookmark = _bookmark,
          userAgendaConflict = userAgendaConflict!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ToggleBookmarkProgramWithConflictsMutation.WithEvent) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("totalAttendees")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalAttendees)
      writer.name("bookmark")
      Bookmark1.obj().nullable().toJson(writer, customScalarAdapters, value.bookmark)
      // Writes the fragment's fields into this object after bookmark, with no key of its own.
      UserAgendaConflictImpl_ResponseAdapter.UserAgendaConflict.toJson(writer, customScalarAdapters, value.userAgendaConflict)
    }
  }
  object Bookmark : Adapter<ToggleBookmarkProgramWithConflictsMutation.Bookmark> {
    /**
     * Has the same two nullable names as Bookmark in the plain toggle mutation, read at indices 0
     * and 1.
     */
    val RESPONSE_NAMES: List<String> = listOf("isBookmarked", "canBookmark")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ToggleBookmarkProgramWithConflictsMutation.Bookmark {
      var _isBookmarked: Boolean? = null
      var _canBookmark: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isBookmarked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _canBookmark = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Absent or null fields stay null, so {"canBookmark":false} gives isBookmarked=null and
      // canBookmark=false.
      return ToggleBookmarkProgramWithConflictsMutation.Bookmark(
          isBookmarked = _isBookmarked,
          canBookmark = _canBookmark
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ToggleBookmarkProgramWithConflictsMutation.Bookmark) {
      writer.name("isBookmarked")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBookmarked)

      writer.name("canBookmark")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canBookmark)
    }
  }
  object Bookmark1 : Adapter<ToggleBookmarkProgramWithConflictsMutation.Bookmark1> {
    /**
     * This is the single field of the bookmark nested under withEvent.
     */
    val RESPONSE_NAMES: List<String> = listOf("isBookmarked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ToggleBookmarkProgramWithConflictsMutation.Bookmark1 {
      var _isBookmarked: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isBookmarked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Nothing is checked: an empty object yields Bookmark1 with isBookmarked null.
      return ToggleBookmarkProgramWithConflictsMutation.Bookmark1(
          isBookmarked = _isBookmarked
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ToggleBookmarkProgramWithConflictsMutation.Bookmark1) {
      writer.name("isBookmarked")
      // isBookmarked is written even when it is null, so the key is always present in the output.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBookmarked)
    }
  }
}
