/*
 * Reads and writes MessageLinkFragment and its nested Position. The fragment adapter loops over
 * ten names, hands position to the Position adapter wrapped by b_2.c(Position, false), and builds
 * the fragment once the loop ends. toJson writes the same ten names in list order. Position has
 * its own two-name loop over end and start.
 */
package com.dravono.apps.android.chatapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object MessageLinkFragmentImpl_ResponseAdapter {
  object MessageLinkFragment : a_2<com.dravono.apps.android.chatapi.fragment.MessageLinkFragment> {
    /**
     * Indices 0 to 9 in the when follow this order: position is 6 and url is 9.
     */
    val RESPONSE_NAMES: List<String> = listOf("author", "date", "description", "imageUrl", "lang", "logoUrl", "position", "publisher", "title", "url")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.chatapi.fragment.MessageLinkFragment {
      var _author: String? = null
      var _date: String? = null
      var _description: String? = null
      var _imageUrl: String? = null
      var _lang: String? = null
      var _logoUrl: String? = null
      var _position: com.dravono.apps.android.chatapi.fragment.MessageLinkFragment.Position? = null
      var _publisher: String? = null
      var _title: String? = null
      var _url: String? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _author = b_2.i.fromJson(reader, customScalarAdapters)
          1 -> _date = b_2.i.fromJson(reader, customScalarAdapters)
          2 -> _description = b_2.i.fromJson(reader, customScalarAdapters)
          3 -> _imageUrl = b_2.i.fromJson(reader, customScalarAdapters)
          4 -> _lang = b_2.i.fromJson(reader, customScalarAdapters)
          5 -> _logoUrl = b_2.i.fromJson(reader, customScalarAdapters)
          // Position here is the nested adapter object below, not MessageFragment.Position. The
          // same wrapped adapter is built again in toJson, so a change to how Position is wrapped
          // must be made in both places.
          6 -> _position = b_2.c(Position, false).fromJson(reader, customScalarAdapters)
          7 -> _publisher = b_2.i.fromJson(reader, customScalarAdapters)
          8 -> _title = b_2.i.fromJson(reader, customScalarAdapters)
          9 -> _url = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only position and url can fail here through missingField. A payload with neither still
      // stops at position first, because Kotlin evaluates the arguments in the order written. The
      // eight nullable strings stay null when absent.
      return com.dravono.apps.android.chatapi.fragment.MessageLinkFragment(
        author = _author,
        date = _date,
        description = _description,
        imageUrl = _imageUrl,
        lang = _lang,
        logoUrl = _logoUrl,
        position = _position ?: missingField(reader, "position"),
        publisher = _publisher,
        title = _title,
        url = _url ?: missingField(reader, "url")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.chatapi.fragment.MessageLinkFragment
    ) {
      writer.c("author")
      b_2.i.toJson(writer, customScalarAdapters, value.author)

      writer.c("date")
      b_2.i.toJson(writer, customScalarAdapters, value.date)

      writer.c("description")
      b_2.i.toJson(writer, customScalarAdapters, value.description)

      writer.c("imageUrl")
      b_2.i.toJson(writer, customScalarAdapters, value.imageUrl)

      writer.c("lang")
      b_2.i.toJson(writer, customScalarAdapters, value.lang)

      writer.c("logoUrl")
      b_2.i.toJson(writer, customScalarAdapters, value.logoUrl)

      writer.c("position")
      b_2.c(Position, false).toJson(writer, customScalarAdapters, value.position)

      writer.c("publisher")
      b_2.i.toJson(writer, customScalarAdapters, value.publisher)

      writer.c("title")
      b_2.i.toJson(writer, customScalarAdapters, value.title)

      writer.c("url")
      b_2.a.toJson(writer, customScalarAdapters, value.url)

    }

    /**
     * The fragment is written into the object of its spread; callers hand on a fragment that may be
     * absent, which writes nothing.
     */
    @JvmName("toJsonOrNothing")
    fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.chatapi.fragment.MessageLinkFragment?
    ) {
      // A null value returns without touching the writer.
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }

  /**
   * Reads and writes a start and end pair as its own object. In this file it is used only through
   * b_2.c(Position, false).
   */
  object Position : a_2<com.dravono.apps.android.chatapi.fragment.MessageLinkFragment.Position> {
    /**
     * end is index 0 and start is index 1, the reverse of the constructor order in
     * MessageFragment.Position.
     */
    val RESPONSE_NAMES: List<String> = listOf("end", "start")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.chatapi.fragment.MessageLinkFragment.Position {
      var _end: Int? = null
      var _start: Int? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _end = b_2.b.fromJson(reader, customScalarAdapters)
          1 -> _start = b_2.b.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both ends are required: for {"start": 3} the loop leaves _end null, so missingField is
      // raised for end.
      return com.dravono.apps.android.chatapi.fragment.MessageLinkFragment.Position(
        end = _end ?: missingField(reader, "end"),
        start = _start ?: missingField(reader, "start")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.chatapi.fragment.MessageLinkFragment.Position
    ) {
      // Written end first to match RESPONSE_NAMES. Nothing here checks that start is not after
      // end.
      writer.c("end")
      b_2.b.toJson(writer, customScalarAdapters, value.end)

      writer.c("start")
      b_2.b.toJson(writer, customScalarAdapters, value.start)

    }
  }
}
