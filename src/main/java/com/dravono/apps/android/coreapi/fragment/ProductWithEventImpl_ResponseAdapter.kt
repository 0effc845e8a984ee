/*
 * Reads and writes the ProductWithEvent fragment as JSON through three cooperating adapter
 * objects. The top-level adapter handles four named values and delegates every element of bravano
 * and fields to the Exhibitor or Field adapter. Those two read __typename, rewind the reader to
 * the start of the same JSON object, and let the BasicEventExhibitorInfo or SimpleFieldUnion
 * adapter parse it again. Writing mirrors this order, and none of the toJson methods opens or
 * closes an object itself.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import json.JsonReader2
import json.JsonWriter2

public object ProductWithEventImpl_ResponseAdapter {
  public object ProductWithEvent :
      Adapter<com.dravono.apps.android.coreapi.fragment.ProductWithEvent> {
    /**
     * Indices 0 to 3 of this list are what the when branches below match on, so entries must not
     * be reordered without changing the branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "visibleToTheGuest",
      "bravano",
      "fields",
      "isBookmarked",
    )

    /**
     * Keys may come in any order:
     * {"isBookmarked":false,"bravano":[],"visibleToTheGuest":true,"fields":[]} selects 3, 1, 0, 2,
     * after which any other selectName result breaks the loop.
     */
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ProductWithEvent {
      var visibleToTheGuest: Boolean? = null
      var bravano: List<com.dravono.apps.android.coreapi.fragment.ProductWithEvent.Exhibitor>? = null
      var fields: List<com.dravono.apps.android.coreapi.fragment.ProductWithEvent.Field>? = null
      var isBookmarked: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> visibleToTheGuest = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Both list element adapters rewind the reader inside each element; obj receives true
          // for both lists.
          1 -> bravano = Adapters.list(Adapters.obj(Exhibitor, true)).fromJson(reader, customScalarAdapters)
          2 -> fields = Adapters.list(Adapters.obj(Field, true)).fromJson(reader, customScalarAdapters)
          3 -> isBookmarked = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each check stops parsing on the first absent name, in this order; since missingField never
      // returns, the four locals are smart-cast to non-null when the constructor is called.
      if (visibleToTheGuest == null) {
        missingField(reader, "visibleToTheGuest")
      }

      if (bravano == null) {
        missingField(reader, "bravano")
      }

      if (fields == null) {
        missingField(reader, "fields")
      }

      // isBookmarked is required just like the others; a false value is non-null and passes.
      if (isBookmarked == null) {
        missingField(reader, "isBookmarked")
      }

      return com.dravono.apps.android.coreapi.fragment.ProductWithEvent(
        visibleToTheGuest = visibleToTheGuest,
        bravano = bravano,
        fields = fields,
        isBookmarked = isBookmarked
      )
    }

    /**
     * Emits the four pairs in RESPONSE_NAMES order using the same nested adapters as fromJson.
     */
    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.ProductWithEvent,
    ) {
      writer.name("visibleToTheGuest")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.visibleToTheGuest)
      writer.name("bravano")
      Adapters.list(Adapters.obj(Exhibitor, true)).toJson(writer, customScalarAdapters, value.bravano)
      writer.name("fields")
      Adapters.list(Adapters.obj(Field, true)).toJson(writer, customScalarAdapters, value.fields)
      writer.name("isBookmarked")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isBookmarked)
    }
  }

  /**
   * Element adapter for bravano that splits one JSON object into its __typename and a
   * BasicEventExhibitorInfo fragment.
   */
  public object Exhibitor :
      Adapter<com.dravono.apps.android.coreapi.fragment.ProductWithEvent.Exhibitor> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ProductWithEvent.Exhibitor {
      var __typename: String? = null
      // Only __typename is looked for, so reading may stop early at any other name; the rewind
      // afterwards restores the whole object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields are read again from the start of the same object
      reader.rewind()
      // Parsed before __typename is checked, so an object lacking __typename is only rejected
      // after this fragment adapter has run over it.
      val basicEventExhibitorInfo: BasicEventExhibitorInfo =
          BasicEventExhibitorInfoImpl_ResponseAdapter.BasicEventExhibitorInfo.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }

      return com.dravono.apps.android.coreapi.fragment.ProductWithEvent.Exhibitor(
        __typename = __typename,
        basicEventExhibitorInfo = basicEventExhibitorInfo
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.ProductWithEvent.Exhibitor,
    ) {
      // The fragment's pairs are written straight after __typename into the same object, matching
      // the shared object fromJson reads.
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BasicEventExhibitorInfoImpl_ResponseAdapter.BasicEventExhibitorInfo.toJson(writer, customScalarAdapters,
          value.basicEventExhibitorInfo)
    }
  }

  /**
   * Element adapter for fields, built like Exhibitor but delegating the shared object to the
   * SimpleFieldUnion adapter.
   */
  public object Field :
      Adapter<com.dravono.apps.android.coreapi.fragment.ProductWithEvent.Field> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ProductWithEvent.Field {
      var __typename: String? = null
      while (true) {
        // A first name other than __typename ends the loop at once, leaving __typename null unless
        // the rewound object still supplies it to the union adapter.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields are read again from the start of the same object
      reader.rewind()
      // Because of the rewind, the union adapter reads from the object's first name.
      val simpleFieldUnion: SimpleFieldUnion =
          SimpleFieldUnionImpl_ResponseAdapter.SimpleFieldUnion.fromJson(reader, customScalarAdapters)
      // Checked last, so any failure inside the union adapter surfaces before a missing __typename
      // does.
      if (__typename == null) {
        missingField(reader, "__typename")
      }

      return com.dravono.apps.android.coreapi.fragment.ProductWithEvent.Field(
        __typename = __typename,
        simpleFieldUnion = simpleFieldUnion
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.ProductWithEvent.Field,
    ) {
      // __typename first, then the union's own pairs in the same object.
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SimpleFieldUnionImpl_ResponseAdapter.SimpleFieldUnion.toJson(writer, customScalarAdapters,
          value.simpleFieldUnion)
    }
  }
}
