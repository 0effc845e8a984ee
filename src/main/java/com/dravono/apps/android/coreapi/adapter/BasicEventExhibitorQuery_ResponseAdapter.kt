/*
 * Converts the JSON response of BasicEventExhibitorQuery to and from Data and Exhibitor. Data's
 * exhibitor may be absent, in which case Data is still returned with a null exhibitor. Exhibitor
 * reads __typename and htmlDescription by name, then passes the same object to the
 * BasicEventExhibitorInfo fragment adapter, and requires only __typename. toJson writes the two
 * named fields and then the fragment's fields with no name of their own.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.BasicEventExhibitorQuery
import com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfoImpl_ResponseAdapter
import m60.k_2
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

public object BasicEventExhibitorQuery_ResponseAdapter {
  public object Data : a_2<BasicEventExhibitorQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("exhibitor")

    override public fun fromJson(reader: f_2, customScalarAdapters: c0_2): BasicEventExhibitorQuery.Data {
      var exhibitor: BasicEventExhibitorQuery.Exhibitor? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // Two wrappers sit around Exhibitor here, b_2.c with true inside b_2.b. toJson uses the
          // same chain, so both directions agree.
          0 -> exhibitor = b_2.b(b_2.c(Exhibitor, true)).fromJson(reader, customScalarAdapters)
          else -> return BasicEventExhibitorQuery.Data(
              exhibitor = exhibitor
          )
        }
      }
    }

    override public fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: BasicEventExhibitorQuery.Data
    ) {
      writer.c("exhibitor")
      b_2.b(b_2.c(Exhibitor, true)).toJson(writer, customScalarAdapters,
          value.exhibitor)
    }
  }

  public object Exhibitor : a_2<BasicEventExhibitorQuery.Exhibitor> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "htmlDescription")

    override public fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        BasicEventExhibitorQuery.Exhibitor {
      var __typename: String? = null
      var htmlDescription: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          // htmlDescription is read with b_2.i rather than the b_2.a used for __typename, and no
          // check follows the loop, so it can stay null in the result.
          1 -> htmlDescription = b_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields are read from the same object
      reader.B()
      val basicEventExhibitorInfo = BasicEventExhibitorInfoImpl_ResponseAdapter.BasicEventExhibitorInfo.fromJson(reader,
          customScalarAdapters)
      // Only __typename is required, and an object missing it fails after the fragment has already
      // been read.
      if (__typename == null) {
        missingField(reader, "__typename")
        throw k_2()
      }
      return BasicEventExhibitorQuery.Exhibitor(
        __typename = __typename,
        htmlDescription = htmlDescription,
        basicEventExhibitorInfo = basicEventExhibitorInfo
      )
    }

    override public fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: BasicEventExhibitorQuery.Exhibitor
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      writer.c("htmlDescription")
      b_2.i.toJson(writer, customScalarAdapters, value.htmlDescription)
      BasicEventExhibitorInfoImpl_ResponseAdapter.BasicEventExhibitorInfo.toJson(writer,
          customScalarAdapters, value.basicEventExhibitorInfo)
    }
  }
}
