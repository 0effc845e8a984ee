/*
 * Turns the JSON response of ProductQuery into its model objects and back. Data reads a required
 * product object and an optional event. Product and WithEvent first collect their own listed
 * fields, then rewind the reader to the start of the same object so that each fragment adapter can
 * parse it again, and all the results are combined into one model. Writing follows the same path
 * in reverse: fields go out in RESPONSE_NAMES order, and each fragment adapter then appends its
 * own fields to the object being written.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonReader
import json.JsonWriter
import com.dravono.apps.android.coreapi.ProductQuery
import com.dravono.apps.android.coreapi.fragment.ProductBasicInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.ProductWithCommunityImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.ProductWithEventImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.CustomScalarAdapters

object ProductQuery_ResponseAdapter {

  /**
   * Top-level adapter. product must appear in the response, while event may be absent or null.
   */
  object Data : Adapter<ProductQuery.Data> {
    /**
     * The index of each name here is the branch number matched in fromJson, so reordering this
     * list also requires reordering the when branches.
     */
    val RESPONSE_NAMES: List<String>  = listOf("product", "event")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductQuery.Data {
      var product: ProductQuery.Product? = null
      var event: ProductQuery.Event? = null
      // Loops over the object's fields, and any selectName result other than 0 or 1 ends the loop.
      // A field sent twice is overwritten by the later value.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true flag is passed here and for WithEvent, the two adapters whose fromJson
          // rewinds the reader. Event, which never rewinds, gets false.
          0 -> product = Adapters.obj(
              ProductQuery_ResponseAdapter.Product, true
          ).fromJson(reader, customScalarAdapters)
          // Accepts an explicit JSON null as well as a missing key, and both leave event null.
          1 -> event = Adapters.nullable(Adapters.obj(ProductQuery_ResponseAdapter.Event, false)).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing product makes missingField throw instead of building Data, whereas a missing
      // event is kept as null.
      return ProductQuery.Data(
        product = product ?: missingField(reader, "product"),
        event = event
      )
    }

    /**
     * No beginObject or endObject call appears here, so the surrounding object must already be
     * open. product is written before event, matching RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductQuery.Data) {
      writer.name("product")
      Adapters.obj(
          ProductQuery_ResponseAdapter.Product, true
      ).toJson(writer, customScalarAdapters, value.product)
      writer.name("event")
      Adapters.nullable(Adapters.obj(ProductQuery_ResponseAdapter.Event, false)).toJson(writer, customScalarAdapters, value.event)
    }
  }

  /**
   * Combines the product's own fields with two fragments parsed from the same JSON object.
   */
  object Product : Adapter<ProductQuery.Product> {
    val RESPONSE_NAMES: List<String>  = listOf("__typename", "media", "withEvent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductQuery.Product {
      var __typename: String? = null
      // __typename and media are required, while withEvent may be null or absent.
      var media: List<String>? = null
      var withEvent: ProductQuery.WithEvent? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          // Reads a JSON array whose elements must each be a string, because the list elements are
          // not nullable here.
          1 -> media = Adapters.list(Adapters.StringAdapter).fromJson(reader, customScalarAdapters)
          2 -> withEvent = Adapters.nullable(Adapters.obj(ProductQuery_ResponseAdapter.WithEvent, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fragment fields are read again from the start of the same object
      reader.rewind()
      // When this runs, the loop has already reached the end of the object. Without the rewind
      // above, the fragment adapter would start there and find no fields.
      val productBasicInfo = ProductBasicInfoImpl_ResponseAdapter.ProductBasicInfo.fromJson(reader,
          customScalarAdapters)
      // ProductBasicInfo has consumed the object, so the reader is reset again before
      // ProductWithCommunity reads it.
      reader.rewind()
      val productWithCommunity = ProductWithCommunityImpl_ResponseAdapter.ProductWithCommunity.fromJson(reader,
          customScalarAdapters)
      // The required fields are checked only after both fragments have been read, so a missing
      // __typename or media is reported after the fragment parsing.
      return ProductQuery.Product(
          __typename = __typename ?: missingField(reader, "__typename"),
          media = media ?: missingField(reader, "media"),
          withEvent = withEvent,
        productBasicInfo = productBasicInfo,
        productWithCommunity = productWithCommunity
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductQuery.Product) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("media")
      Adapters.list(Adapters.StringAdapter).toJson(writer, customScalarAdapters, value.media)
      writer.name("withEvent")
      Adapters.nullable(Adapters.obj(ProductQuery_ResponseAdapter.WithEvent, true)).toJson(writer, customScalarAdapters, value.withEvent)
      // The fragments add their fields to the same object after withEvent, in the same order that
      // fromJson reads them.
      ProductBasicInfoImpl_ResponseAdapter.ProductBasicInfo.toJson(
          writer,
          customScalarAdapters,
          value.productBasicInfo
      )
      ProductWithCommunityImpl_ResponseAdapter.ProductWithCommunity.toJson(
          writer,
          customScalarAdapters,
          value.productWithCommunity
      )
    }
  }

  /**
   * Reads only slug, which is required. An event object without it makes missingField throw.
   */
  object Event : Adapter<ProductQuery.Event> {
    val RESPONSE_NAMES: List<String>  = listOf("slug")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductQuery.Event {
      var slug: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> slug = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ProductQuery.Event(
        slug = slug ?: missingField(reader, "slug")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductQuery.Event) {
      writer.name("slug")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.slug)
    }
  }

  /**
   * Works like Product but with a single fragment: __typename is read first, then the reader is
   * rewound for ProductWithEvent.
   */
  object WithEvent : Adapter<ProductQuery.WithEvent> {
    val RESPONSE_NAMES: List<String>  = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductQuery.WithEvent {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fragment fields are read again from the start of the same object
      reader.rewind()
      val productWithEvent = ProductWithEventImpl_ResponseAdapter.ProductWithEvent.fromJson(reader,
          customScalarAdapters)
      return ProductQuery.WithEvent(
          __typename = __typename ?: missingField(reader, "__typename"),
          productWithEvent = productWithEvent
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductQuery.WithEvent) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ProductWithEventImpl_ResponseAdapter.ProductWithEvent.toJson(
          writer,
          customScalarAdapters,
          value.productWithEvent
      )
    }
  }
}
