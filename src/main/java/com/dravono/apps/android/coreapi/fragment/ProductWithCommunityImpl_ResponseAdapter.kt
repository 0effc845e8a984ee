/*
 * Converts between JSON and the ProductWithCommunity fragment model, using one adapter object for
 * the fragment and one for each kind of list element. The top-level fromJson reads three named
 * values and hands every bravano or fields element to the Exhibitor or Field adapter. Each of
 * those reads __typename, rewinds the reader to the start of the same JSON object and passes it on
 * to another fragment's adapter. toJson follows the same path in the same order, writing only
 * name/value pairs and no object braces of its own.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import json.JsonReader2
import json.JsonWriter2

public object ProductWithCommunityImpl_ResponseAdapter {
  public object ProductWithCommunity :
      Adapter<com.dravono.apps.android.coreapi.fragment.ProductWithCommunity> {
    /**
     * Order matters: selectName yields the index of a matched name, and the when branches below
     * rely on 0, 1 and 2 meaning these three entries.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "visibleToTheGuest",
      "bravano",
      "fields",
    )

    /**
     * Fills three nullable locals in whatever order the names arrive, for example
     * {"fields":[],"visibleToTheGuest":true,"bravano":[]} gives 2, 0, 1, and then any other result
     * ends the loop; an empty list still counts as present.
     */
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ProductWithCommunity {
      var visibleToTheGuest: Boolean? = null
      var bravano: List<com.dravono.apps.android.coreapi.fragment.ProductWithCommunity.Exhibitor>? = null
      var fields: List<com.dravono.apps.android.coreapi.fragment.ProductWithCommunity.Field>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> visibleToTheGuest = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          // The element adapters rewind the reader inside each element, and obj is given true for
          // both lists.
          1 -> bravano = Adapters.list(Adapters.obj(Exhibitor, true)).fromJson(reader, customScalarAdapters)
          2 -> fields = Adapters.list(Adapters.obj(Field, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField never returns, so after these checks the locals are smart-cast to non-null
      // for the constructor; because the checks run in this order, visibleToTheGuest is the one
      // reported when several names are absent.
      if (visibleToTheGuest == null) {
        missingField(reader, "visibleToTheGuest")
      }

      if (bravano == null) {
        missingField(reader, "bravano")
      }

      if (fields == null) {
        missingField(reader, "fields")
      }

      return com.dravono.apps.android.coreapi.fragment.ProductWithCommunity(
        visibleToTheGuest = visibleToTheGuest,
        bravano = bravano,
        fields = fields
      )
    }

    /**
     * Writes the three pairs in RESPONSE_NAMES order with the same element adapters fromJson uses.
     */
    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.ProductWithCommunity,
    ) {
      writer.name("visibleToTheGuest")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.visibleToTheGuest)
      writer.name("bravano")
      Adapters.list(Adapters.obj(Exhibitor, true)).toJson(writer, customScalarAdapters, value.bravano)
      writer.name("fields")
      Adapters.list(Adapters.obj(Field, true)).toJson(writer, customScalarAdapters, value.fields)
    }
  }

  /**
   * Element adapter for bravano: one JSON object yields both a __typename and a BasicExhibitorInfo
   * fragment.
   */
  public object Exhibitor :
      Adapter<com.dravono.apps.android.coreapi.fragment.ProductWithCommunity.Exhibitor> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ProductWithCommunity.Exhibitor {
      var __typename: String? = null
      // Only __typename is matched, so the loop may stop at the first other name; the rewind below
      // makes the rest of the object readable again.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields are read again from the start of the same object
      reader.rewind()
      // This runs before the __typename check, so a missing __typename is reported only after the
      // fragment adapter has read the object.
      val basicExhibitorInfo: BasicExhibitorInfo =
          BasicExhibitorInfoImpl_ResponseAdapter.BasicExhibitorInfo.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }

      return com.dravono.apps.android.coreapi.fragment.ProductWithCommunity.Exhibitor(
        __typename = __typename,
        basicExhibitorInfo = basicExhibitorInfo
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.ProductWithCommunity.Exhibitor,
    ) {
      // __typename goes first, then the fragment adapter appends its own pairs to the same object,
      // mirroring how fromJson shares one object between the two.
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BasicExhibitorInfoImpl_ResponseAdapter.BasicExhibitorInfo.toJson(writer, customScalarAdapters,
          value.basicExhibitorInfo)
    }
  }

  /**
   * Same shape as Exhibitor, but the shared object is parsed as a SimpleFieldUnion.
   */
  public object Field :
      Adapter<com.dravono.apps.android.coreapi.fragment.ProductWithCommunity.Field> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ProductWithCommunity.Field {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields are read again from the start of the same object
      reader.rewind()
      // Reads from the rewound start, so the union adapter gets the whole object, __typename
      // included.
      val simpleFieldUnion: SimpleFieldUnion =
          SimpleFieldUnionImpl_ResponseAdapter.SimpleFieldUnion.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }

      return com.dravono.apps.android.coreapi.fragment.ProductWithCommunity.Field(
        __typename = __typename,
        simpleFieldUnion = simpleFieldUnion
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.ProductWithCommunity.Field,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SimpleFieldUnionImpl_ResponseAdapter.SimpleFieldUnion.toJson(writer, customScalarAdapters,
          value.simpleFieldUnion)
    }
  }
}
