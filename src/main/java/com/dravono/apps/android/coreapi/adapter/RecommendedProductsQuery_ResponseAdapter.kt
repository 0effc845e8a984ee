/*
 * Parses the JSON response of RecommendedProductsQuery into its nested classes and serializes them
 * back, with one adapter per level: Data, List, EventProducts, Recommendations, a list of
 * RecommendedEntity, and Product. Each fromJson gathers fields by name in a selectName loop and
 * checks the required ones afterwards with missingField. Nullable levels such as recommendations
 * and recommendedEntities may come back as null. Product reads __typename, rewinds the buffered
 * reader, and hands the whole object to the ProductBasicInfoWithEvent fragment adapter, whose
 * result is stored next to __typename.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonReader
import json.JsonWriter
import com.dravono.apps.android.coreapi.RecommendedProductsQuery
import com.dravono.apps.android.coreapi.fragment.ProductBasicInfoWithEventImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object RecommendedProductsQuery_ResponseAdapter {
  object Data : Adapter<RecommendedProductsQuery.Data> {
    /**
     * Spelled out as kotlin.collections.List because the nested object named List below shadows
     * the standard type inside this adapter.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("list")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendedProductsQuery.Data {
      var _list: RecommendedProductsQuery.List? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // List here is the adapter object for the response field named list, not a collection.
          0 -> _list = List.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RecommendedProductsQuery.Data(
        list = _list ?: missingField(reader, "list")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RecommendedProductsQuery.Data
    ) {
      writer.name("list")
      List.obj().toJson(writer, customScalarAdapters, value.list)
    }
  }

  /**
   * While this object keeps its name, every reference to the standard list type in this file must
   * be written out in full.
   */
  object List : Adapter<RecommendedProductsQuery.List> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("eventProducts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RecommendedProductsQuery.List {
      var _eventProducts: RecommendedProductsQuery.EventProducts? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // eventProducts is required and read with a plain obj(), so if it is absent the parse
          // ends in missingField after the loop.
          0 -> _eventProducts = EventProducts.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RecommendedProductsQuery.List(
        eventProducts = _eventProducts ?: missingField(reader, "eventProducts")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RecommendedProductsQuery.List
    ) {
      writer.name("eventProducts")
      EventProducts.obj().toJson(writer, customScalarAdapters, value.eventProducts)
    }
  }

  object EventProducts : Adapter<RecommendedProductsQuery.EventProducts> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("recommendations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RecommendedProductsQuery.EventProducts {
      var _recommendations: RecommendedProductsQuery.Recommendations? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An absent or null recommendations key leaves the field null, because no missingField
          // check follows.
          0 -> _recommendations = Recommendations.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RecommendedProductsQuery.EventProducts(
        recommendations = _recommendations
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RecommendedProductsQuery.EventProducts
    ) {
      writer.name("recommendations")
      Recommendations.obj().nullable().toJson(writer, customScalarAdapters, value.recommendations)
    }
  }

  object Recommendations : Adapter<RecommendedProductsQuery.Recommendations> {
    /**
     * Index 0 matches recommendedEntities and index 1 matches totalCount in the when below; adding
     * a name here means adding a branch for its index.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("recommendedEntities", "totalCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RecommendedProductsQuery.Recommendations {
      var _recommendedEntities: kotlin.collections.List<RecommendedProductsQuery.RecommendedEntity>? = null
      var _totalCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _recommendedEntities = RecommendedEntity.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // IntAdapter reads a plain JSON number into the non-null Int.
          1 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only totalCount is required: {"totalCount": 3} alone gives recommendedEntities null and
      // totalCount 3, while {"recommendedEntities": []} alone fails in missingField.
      return RecommendedProductsQuery.Recommendations(
        recommendedEntities = _recommendedEntities,
        totalCount = _totalCount ?: missingField(reader, "totalCount")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RecommendedProductsQuery.Recommendations
    ) {
      writer.name("recommendedEntities")
      RecommendedEntity.obj().list().nullable().toJson(writer, customScalarAdapters, value.recommendedEntities)

      // Both fields are always written, with recommendedEntities written as JSON null when it is
      // null.
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  object RecommendedEntity : Adapter<RecommendedProductsQuery.RecommendedEntity> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("product")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RecommendedProductsQuery.RecommendedEntity {
      var _product: RecommendedProductsQuery.Product? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered through obj(true) so that Product.fromJson can rewind over the same object
          // for the fragment read.
          0 -> _product = Product.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RecommendedProductsQuery.RecommendedEntity(
        product = _product ?: missingField(reader, "product")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RecommendedProductsQuery.RecommendedEntity
    ) {
      writer.name("product")
      Product.obj(true).toJson(writer, customScalarAdapters, value.product)
    }
  }

  object Product : Adapter<RecommendedProductsQuery.Product> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RecommendedProductsQuery.Product {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Reads the same object again for the fragment fields
      reader.rewind()
      // After the rewind, the fragment adapter reads from the object's start, so it sees every
      // field, including __typename, wherever this loop stopped.
      val productBasicInfoWithEvent = ProductBasicInfoWithEventImpl_ResponseAdapter.ProductBasicInfoWithEvent.fromJson(reader, customScalarAdapters)
      return RecommendedProductsQuery.Product(
        __typename = _typename ?: missingField(reader, "__typename"),
        productBasicInfoWithEvent
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RecommendedProductsQuery.Product
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment fields go into the same JSON object as __typename, so the output is one flat
      // object.
      ProductBasicInfoWithEventImpl_ResponseAdapter.ProductBasicInfoWithEvent.toJson(writer, customScalarAdapters, value.productBasicInfoWithEvent)
    }
  }
}
