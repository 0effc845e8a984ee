/*
 * Reads and writes the SessionWithEvent fragment with one adapter object per shape: the session,
 * its bookmark state and each exhibitor entry. The session adapter passes the bookmark and
 * exhibitorList values to the nested Bookmark and ExhibitorList adapters. ExhibitorList in turn
 * passes the same reader to the BasicEventExhibitorInfo fragment adapter. Each fromJson gathers
 * values into nullable locals while its loop runs and builds the object only afterwards, so
 * required keys are checked once, at the end.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.n_2

object SessionWithEventImpl_ResponseAdapter {
  object SessionWithEvent : a_2<com.dravono.apps.android.coreapi.fragment.SessionWithEvent> {
    /**
     * The when branches in fromJson line up with the positions in this list, so its order must
     * match them: 0 is title and 4 is exhibitorList.
     */
    val RESPONSE_NAMES: List<String> = listOf("title", "beginsAt", "endsAt", "bookmark", "exhibitorList")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.SessionWithEvent {
      var _title: String? = null
      var _beginsAt: String? = null
      var _endsAt: String? = null
      var _bookmark: com.dravono.apps.android.coreapi.fragment.SessionWithEvent.Bookmark? = null
      var _exhibitorList: List<com.dravono.apps.android.coreapi.fragment.SessionWithEvent.ExhibitorList>? = null
  
      // The loop stops at the first value the when does not match, and any key not seen keeps its
      // null start value.
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _title = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> _beginsAt = b_2.i.fromJson(reader, customScalarAdapters)
          2 -> _endsAt = b_2.i.fromJson(reader, customScalarAdapters)
          // Bookmark gets flag false, unlike ExhibitorList below, and Bookmark's own fromJson
          // reads no fragment.
          3 -> _bookmark = b_2.b(b_2.c(Bookmark, false)).fromJson(reader, customScalarAdapters)
          // Each list element goes through ExhibitorList, whose fromJson also reads a fragment
          // from the same reader, and its flag is true.
          4 -> _exhibitorList = b_2.b(b_2.a(b_2.c(ExhibitorList, true))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only title is required: if its key never appeared, missingField throws instead of
      // returning. The other four may stay null, so a session with no end time yields endsAt =
      // null.
      return com.dravono.apps.android.coreapi.fragment.SessionWithEvent(
        title = _title ?: missingField(reader, "title"),
        beginsAt = _beginsAt,
        endsAt = _endsAt,
        bookmark = _bookmark,
        exhibitorList = _exhibitorList
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.SessionWithEvent
    ) {
      // Every key is passed to writer.c before its value's adapter runs, in RESPONSE_NAMES order,
      // whatever the value.
      writer.c("title")
      b_2.a.toJson(writer, customScalarAdapters, value.title)

      writer.c("beginsAt")
      b_2.i.toJson(writer, customScalarAdapters, value.beginsAt)

      writer.c("endsAt")
      b_2.i.toJson(writer, customScalarAdapters, value.endsAt)

      writer.c("bookmark")
      b_2.b(b_2.c(Bookmark, false)).toJson(writer, customScalarAdapters, value.bookmark)

      writer.c("exhibitorList")
      b_2.b(b_2.a(b_2.c(ExhibitorList, true))).toJson(writer, customScalarAdapters, value.exhibitorList)

    }

    /**
     * The fragment is written into the object of its spread; callers hand on a fragment that may be
     * absent, which writes nothing.
     */
    @JvmName("toJsonOrNothing")
    fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.SessionWithEvent?
    ) {
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }

  object Bookmark : a_2<com.dravono.apps.android.coreapi.fragment.SessionWithEvent.Bookmark> {
    /**
     * Both names are optional, and branches 0 and 1 in fromJson follow this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("isBookmarked", "canBookmark")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.SessionWithEvent.Bookmark {
      var _isBookmarked: Boolean? = null
      var _canBookmark: Boolean? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _isBookmarked = b_2.l.fromJson(reader, customScalarAdapters)
          1 -> _canBookmark = b_2.l.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Neither flag is required, so an object with no keys gives a Bookmark with both values
      // null.
      return com.dravono.apps.android.coreapi.fragment.SessionWithEvent.Bookmark(
        isBookmarked = _isBookmarked,
        canBookmark = _canBookmark
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.SessionWithEvent.Bookmark
    ) {
      writer.c("isBookmarked")
      b_2.l.toJson(writer, customScalarAdapters, value.isBookmarked)

      writer.c("canBookmark")
      b_2.l.toJson(writer, customScalarAdapters, value.canBookmark)

    }
  }

  object ExhibitorList : a_2<com.dravono.apps.android.coreapi.fragment.SessionWithEvent.ExhibitorList> {
    /**
     * Only __typename is matched in the loop; the exhibitor fragment's keys are read afterwards by
     * its own adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.SessionWithEvent.ExhibitorList {
      var ___typename: String? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      var _basicEventExhibitorInfo: com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfo? = null
      // The condition takes ___typename, so it can only run after the loop has finished. When it
      // is false, basicEventExhibitorInfo stays null and nothing more is read here.
      if (n_2.c(n_2.f("Core_Exhibitor"), customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // reader.B() runs right before the fragment adapter takes the same reader; keep the two
        // together.
        reader.B()
        _basicEventExhibitorInfo = BasicEventExhibitorInfoImpl_ResponseAdapter.BasicEventExhibitorInfo.fromJson(reader, customScalarAdapters)
      }

      // A missing __typename is reported only here, after the fragment condition has already run
      // with a null type name.
      return com.dravono.apps.android.coreapi.fragment.SessionWithEvent.ExhibitorList(
        __typename = ___typename ?: missingField(reader, "__typename"),
        basicEventExhibitorInfo = _basicEventExhibitorInfo
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.SessionWithEvent.ExhibitorList
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written with no key of their own, so they join the same object
      // as __typename. A null fragment adds nothing.
      if (value.basicEventExhibitorInfo != null) {
        BasicEventExhibitorInfoImpl_ResponseAdapter.BasicEventExhibitorInfo.toJson(writer, customScalarAdapters, value.basicEventExhibitorInfo)
      }
    }
  }
}
