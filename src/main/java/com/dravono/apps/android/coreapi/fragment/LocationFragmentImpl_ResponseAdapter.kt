/*
 * Converts LocationFragment values and their booth entries to and from JSON.
 * LocationFragment.fromJson loops over known names and reads boothOfBravano as a list whose
 * elements go through the BoothOfExhibitor adapter. It fails on any missing required field. Each
 * booth adapter reads __typename, rewinds, and lets the BasicEventExhibitorInfo adapter parse the
 * same object. toJson writes the fields back in the same order.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import json.JsonReader
import json.JsonWriter

object LocationFragmentImpl_ResponseAdapter {
  object BoothOfExhibitor : Adapter<com.dravono.apps.android.coreapi.fragment.LocationFragment.BoothOfExhibitor> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.LocationFragment.BoothOfExhibitor {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The loop has consumed __typename, so rewinding lets BasicEventExhibitorInfo read the
      // object from its first field.
      reader.rewind()
      val basicEventExhibitorInfo =
          BasicEventExhibitorInfoImpl_ResponseAdapter.BasicEventExhibitorInfo.fromJson(reader, customScalarAdapters)

      // This is checked only after the exhibitor info is parsed, so that parse runs even when
      // __typename is absent.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.dravono.apps.android.coreapi.fragment.LocationFragment.BoothOfExhibitor(
        __typename = __typename,
         basicEventExhibitorInfo = basicEventExhibitorInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.LocationFragment.BoothOfExhibitor
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Exhibitor fields are written into the booth's own object right after __typename, not under
      // a separate key.
      BasicEventExhibitorInfoImpl_ResponseAdapter.BasicEventExhibitorInfo.toJson(writer, customScalarAdapters, value.basicEventExhibitorInfo)
    }
  }

  object LocationFragment : Adapter<com.dravono.apps.android.coreapi.fragment.LocationFragment> {
    /**
     * List positions match the when branches in fromJson, from 0 for id through 5 for isVirtual.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "boothOfBravano", "capacity", "category",
        "isVirtual")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.LocationFragment {
      var id: String? = null
      var name: String? = null
      var boothOfBravano: List<com.dravono.apps.android.coreapi.fragment.LocationFragment.BoothOfExhibitor>? =
          null
      var capacity: Int? = null
      var category: String? = null
      var isVirtual: Boolean? = null

      while (true) {
        // The loop stops at the first result outside 0 to 5, and anything not read by then keeps
        // its null start value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          // Each list element is parsed as an object by the BoothOfExhibitor adapter; an empty
          // array yields an empty list, which passes the check below.
          2 -> boothOfBravano = Adapters.list<com.dravono.apps.android.coreapi.fragment.LocationFragment.BoothOfExhibitor>(Adapters.obj(BoothOfExhibitor, true)).fromJson(reader, customScalarAdapters)
          // capacity and category use nullable adapters and are never checked below, so an absent
          // key and a JSON null both give null.
          3 -> capacity = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> category = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // isVirtual uses a non-null adapter, and a missing key is caught below rather than
          // defaulting to false.
          5 -> isVirtual = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField must not return, because the constructor below relies on smart casts of id,
      // name, boothOfBravano and isVirtual.
      if (id == null) {
        missingField(reader, "id")
      }
      // The checks follow declaration order, so with name and isVirtual both missing the failure
      // names name.
      if (name == null) {
        missingField(reader, "name")
      }
      if (boothOfBravano == null) {
        missingField(reader, "boothOfBravano")
      }
      if (isVirtual == null) {
        missingField(reader, "isVirtual")
      }
      return com.dravono.apps.android.coreapi.fragment.LocationFragment(
        id = id,
         name = name,
         boothOfBravano = boothOfBravano,
         capacity = capacity,
         category = category,
         isVirtual = isVirtual
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.LocationFragment
    ) {
      // Every field is written in RESPONSE_NAMES order, including capacity and category when they
      // are null, without opening or closing the enclosing object.
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("boothOfBravano")
      Adapters.list<com.dravono.apps.android.coreapi.fragment.LocationFragment.BoothOfExhibitor>(Adapters.obj(BoothOfExhibitor,
          true)).toJson(writer, customScalarAdapters, value.boothOfBravano)
      writer.name("capacity")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.capacity)
      writer.name("category")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.category)
      writer.name("isVirtual")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isVirtual)
    }
  }
}
