/*
 * Reads and writes BasicExhibitorWithEvent and its Booth entries with two singleton adapters. The
 * outer fromJson fills isBookmarked and booths, passing each list element to the Booth adapter,
 * and requires booths through Apollo's missingField, which throws. Booth requires id and name and
 * leaves category null when absent. Both toJson methods write their keys in RESPONSE_NAMES order.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

public object BasicExhibitorWithEventImpl_ResponseAdapter {
  public object BasicExhibitorWithEvent : a_2<com.dravono.apps.android.coreapi.fragment.BasicExhibitorWithEvent> {
    /**
     * Results 0 and 1 in the when of fromJson follow this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("isBookmarked", "booths")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.BasicExhibitorWithEvent {
      var isBookmarked: Boolean? = null
      var booths: List<com.dravono.apps.android.coreapi.fragment.BasicExhibitorWithEvent.Booth>? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // isBookmarked is never checked, so an absent flag stays null in the result.
          0 -> isBookmarked = b_2.l.fromJson(reader, customScalarAdapters)
          // booths wraps the Booth adapter in b_2.a rather than b_2.b, and is the only field of
          // this object that must be present; the declared type holds non-null Booth elements.
          1 -> booths = b_2.a(b_2.c(Booth)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An empty booths list passes this check; only a list that was never assigned throws.
      if (booths == null) {
        missingField(reader, "booths")
      }

      return com.dravono.apps.android.coreapi.fragment.BasicExhibitorWithEvent(
        isBookmarked = isBookmarked,
        booths = booths
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: com.dravono.apps.android.coreapi.fragment.BasicExhibitorWithEvent
    ) {
      writer.c("isBookmarked")
      b_2.l.toJson(writer, customScalarAdapters, value.isBookmarked)
      writer.c("booths")
      // Uses the same list adapter expression as fromJson, so reading and writing share one
      // element adapter.
      b_2.a(b_2.c(Booth)).toJson(writer, customScalarAdapters, value.booths)
    }
  }

  public object Booth : a_2<com.dravono.apps.android.coreapi.fragment.BasicExhibitorWithEvent.Booth> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "category")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.BasicExhibitorWithEvent.Booth {
      var id: String? = null
      var name: String? = null
      var category: String? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> id = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> name = b_2.a.fromJson(reader, customScalarAdapters)
          2 -> category = b_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id is checked before name, so a booth missing both throws for id alone.
      if (id == null) {
        missingField(reader, "id")
      }

      if (name == null) {
        missingField(reader, "name")
      }

      return com.dravono.apps.android.coreapi.fragment.BasicExhibitorWithEvent.Booth(
        id = id,
        name = name,
        category = category
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: com.dravono.apps.android.coreapi.fragment.BasicExhibitorWithEvent.Booth
    ) {
      // Writes id, name and category in RESPONSE_NAMES order; category goes through b_2.i, as in
      // fromJson.
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)
      writer.c("name")
      b_2.a.toJson(writer, customScalarAdapters, value.name)
      writer.c("category")
      b_2.i.toJson(writer, customScalarAdapters, value.category)
    }
  }
}
