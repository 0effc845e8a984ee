/*
 * Converts the BasicExhibitorQuery response between JSON and its Data and Exhibitor types.
 * Data.fromJson reads the exhibitor key and hands that nested object to Exhibitor.fromJson.
 * Exhibitor picks out __typename itself, calls reader.B, and leaves the rest of the object's
 * fields to BasicExhibitorInfoImpl_ResponseAdapter. The toJson methods mirror this: __typename is
 * written first, and the fragment adapter then writes into the same writer.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.f_2
import cc.g_2

import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.BasicExhibitorQuery
import com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfoImpl_ResponseAdapter

import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object BasicExhibitorQuery_ResponseAdapter {
  object Data : a_2<BasicExhibitorQuery.Data> {
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        BasicExhibitorQuery.Data {
      // If the exhibitor key never matches, this stays null and Data is built with a null
      // exhibitor rather than going to missingField.
      var exhibitor: BasicExhibitorQuery.Exhibitor? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // This b_2.b(b_2.c(Exhibitor, true)) wrapping must match the one in toJson, so that
          // reading and writing stay symmetric.
          0 -> exhibitor =
              b_2.b(b_2.c(Exhibitor, true)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return BasicExhibitorQuery.Data(
        exhibitor = exhibitor
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: BasicExhibitorQuery.Data,
    ) {
      writer.c("exhibitor")
      b_2.b(b_2.c(Exhibitor, true)).toJson(writer, customScalarAdapters,
          value.exhibitor)
    }

    /**
     * Index 0 in fromJson is position 0 here. Any other index breaks the loop, so adding a name
     * without adding a matching case stops the loop when that name is reached.
     */
    val RESPONSE_NAMES: List<String> = listOf("exhibitor")
  }

  object Exhibitor : a_2<BasicExhibitorQuery.Exhibitor> {
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        BasicExhibitorQuery.Exhibitor {
      var __typename: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object again.
      reader.B()
      val basicExhibitorInfo =
          BasicExhibitorInfoImpl_ResponseAdapter.BasicExhibitorInfo.fromJson(reader,
          customScalarAdapters)
      // A null __typename is not passed on; it goes to missingField together with the field name.
      return BasicExhibitorQuery.Exhibitor(
        __typename = __typename ?: missingField(reader, "__typename"),
        basicExhibitorInfo = basicExhibitorInfo
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: BasicExhibitorQuery.Exhibitor,
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      BasicExhibitorInfoImpl_ResponseAdapter.BasicExhibitorInfo.toJson(writer,
          customScalarAdapters, value.basicExhibitorInfo)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
