/*
 * Converts the JSON response of SimilarProductsAtEventLevelQuery to and from its model classes,
 * with one adapter object per level: Data holds product, Product holds an optional withEvent,
 * WithEvent holds the similarProducts list, and each list item is a SimilarProduct. Reading starts
 * in Data.fromJson and passes each nested object to the child adapter, and writing follows the
 * same path from Data.toJson. Every adapter matches field names by their index in its own
 * RESPONSE_NAMES, and a required field that is never read ends in missingField instead of a built
 * object.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonReader2
import json.JsonWriter2
import com.dravono.apps.android.coreapi.SimilarProductsAtEventLevelQuery
import com.dravono.apps.android.coreapi.fragment.ProductBasicInfoWithEventImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object SimilarProductsAtEventLevelQuery_ResponseAdapter {
  object Data : Adapter<SimilarProductsAtEventLevelQuery.Data> {
    /**
     * selectName returns the index of a name in this list, and that index picks the branch in
     * fromJson, so the order here must match the when cases.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "product"
    )

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        SimilarProductsAtEventLevelQuery.Data {
      var _product: SimilarProductsAtEventLevelQuery.Product? = null
      // Reads fields until selectName gives anything other than 0; a repeated product field
      // overwrites the value read before it.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _product = Product.obj().fromJson(reader = reader, customScalarAdapters =
              customScalarAdapters)
          else -> break@loop
        }
      }
      // product is required, so if no value was read it goes to missingField before
      // Data is built.
      if (_product == null) {
        missingField(reader, "product")
      }
      return SimilarProductsAtEventLevelQuery.Data(
       product = _product
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SimilarProductsAtEventLevelQuery.Data,
    ) {
      writer.name("product")
      Product.obj().toJson(writer, customScalarAdapters, value.product)
    }
  }

  object Product : Adapter<SimilarProductsAtEventLevelQuery.Product> {
    val RESPONSE_NAMES: List<String> = listOf(
      "withEvent"
    )

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        SimilarProductsAtEventLevelQuery.Product {
      var _withEvent: SimilarProductsAtEventLevelQuery.WithEvent? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null withEvent, and no missingField check follows,
          // so {"withEvent":null} and an absent withEvent both build Product(withEvent = null).
          0 -> _withEvent = WithEvent.obj().nullable().fromJson(reader = reader, customScalarAdapters =
              customScalarAdapters)
          else -> break@loop
        }
      }
      return SimilarProductsAtEventLevelQuery.Product(
       withEvent = _withEvent
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SimilarProductsAtEventLevelQuery.Product,
    ) {
      writer.name("withEvent")
      WithEvent.obj().nullable().toJson(writer, customScalarAdapters, value.withEvent)
    }
  }

  object WithEvent : Adapter<SimilarProductsAtEventLevelQuery.WithEvent> {
    val RESPONSE_NAMES: List<String> = listOf(
      "similarProducts"
    )

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        SimilarProductsAtEventLevelQuery.WithEvent {
      var _similarProducts: List<SimilarProductsAtEventLevelQuery.SimilarProduct>? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Elements are read with obj(true), the buffered form that SimilarProduct.fromJson
          // relies on to rewind within its element; an empty JSON array gives an empty list, which
          // passes the null check below.
          0 -> _similarProducts =
              SimilarProduct.obj(true).list().fromJson(reader = reader, customScalarAdapters = customScalarAdapters)
          else -> break@loop
        }
      }
      if (_similarProducts == null) {
        missingField(reader, "similarProducts")
      }
      return SimilarProductsAtEventLevelQuery.WithEvent(
       similarProducts = _similarProducts
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SimilarProductsAtEventLevelQuery.WithEvent,
    ) {
      writer.name("similarProducts")
      SimilarProduct.obj(true).list().toJson(writer, customScalarAdapters, value.similarProducts)
    }
  }

  object SimilarProduct : Adapter<SimilarProductsAtEventLevelQuery.SimilarProduct> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        SimilarProductsAtEventLevelQuery.SimilarProduct {
      var __typename: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Goes back to the start of the element so the ProductBasicInfoWithEvent fragment adapter
      // reads the whole element again after __typename was taken from it.
      reader.rewind()
      val _productBasicInfoWithEvent =
          ProductBasicInfoWithEventImpl_ResponseAdapter.ProductBasicInfoWithEvent.fromJson(reader, customScalarAdapters)
      // This check runs after the fragment has been read, so an element without __typename is
      // still parsed by the fragment adapter before missingField is reached.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return SimilarProductsAtEventLevelQuery.SimilarProduct(
       __typename = __typename,
       productBasicInfoWithEvent = _productBasicInfoWithEvent
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SimilarProductsAtEventLevelQuery.SimilarProduct,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields without a name of its own, so they go into the same JSON
      // object as __typename, not a nested one.
      ProductBasicInfoWithEventImpl_ResponseAdapter.ProductBasicInfoWithEvent.toJson(writer, customScalarAdapters,
          value.productBasicInfoWithEvent)
    }
  }
}
