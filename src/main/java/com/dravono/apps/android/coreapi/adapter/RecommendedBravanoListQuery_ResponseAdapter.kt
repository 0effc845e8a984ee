/*
 * Turns the JSON response of RecommendedBravanoListQuery into its nested Kotlin classes, and
 * writes those classes back out as JSON. Parsing starts at Data and goes down a chain of adapters:
 * Data, then Core_eventExhibitorListView, then Recommendations, then a list of RecommendedEntity,
 * each holding one Exhibitor. Every fromJson gathers fields into local nullable variables in a
 * selectName loop and builds the class only afterwards, so a required field that never appeared is
 * caught after the loop. At the leaf, Exhibitor reads __typename, rewinds the reader, and lets the
 * shared BasicEventExhibitorInfo fragment adapter read the same object.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonReader
import json.JsonWriter
import com.dravono.apps.android.coreapi.RecommendedBravanoListQuery
import com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfoImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Each nested object maps one level of the response JSON to the matching
 * RecommendedBravanoListQuery class. Fields are matched by name, so their order in the JSON
 * does not matter.
 */
object RecommendedBravanoListQuery_ResponseAdapter {
  object Data : Adapter<RecommendedBravanoListQuery.Data> {
    /**
     * A name's position in this list is the index selectName returns, so the 0 branch in the when
     * below must stay in step with it.
     */
    val RESPONSE_NAMES: List<String> = listOf("core_eventExhibitorListView")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendedBravanoListQuery.Data {
      var _core_eventExhibitorListView: RecommendedBravanoListQuery.Core_eventExhibitorListView? = null
      // Any result not handled in the when ends the loop, and with it the reading of this object;
      // the opening and closing of the JSON object are handled by the obj() wrapper around this
      // adapter.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _core_eventExhibitorListView = Core_eventExhibitorListView.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The field is required: if it never appeared, missingField fails the parse instead of
      // building Data with a null.
      return RecommendedBravanoListQuery.Data(
        core_eventExhibitorListView = _core_eventExhibitorListView ?: missingField(reader, "core_eventExhibitorListView")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RecommendedBravanoListQuery.Data
    ) {
      // Fields are written in a fixed order, whatever order they were read in; the surrounding
      // braces come from the caller's obj() wrapper.
      writer.name("core_eventExhibitorListView")
      Core_eventExhibitorListView.obj().toJson(writer, customScalarAdapters, value.core_eventExhibitorListView)
    }
  }

  object Core_eventExhibitorListView : Adapter<RecommendedBravanoListQuery.Core_eventExhibitorListView> {
    val RESPONSE_NAMES: List<String> = listOf("recommendations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RecommendedBravanoListQuery.Core_eventExhibitorListView {
      var _recommendations: RecommendedBravanoListQuery.Recommendations? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null parse to a null recommendations, and since no missingField
          // check follows, an absent key also gives null.
          0 -> _recommendations = Recommendations.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RecommendedBravanoListQuery.Core_eventExhibitorListView(
        recommendations = _recommendations
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RecommendedBravanoListQuery.Core_eventExhibitorListView
    ) {
      writer.name("recommendations")
      Recommendations.obj().nullable().toJson(writer, customScalarAdapters, value.recommendations)
    }
  }

  object Recommendations : Adapter<RecommendedBravanoListQuery.Recommendations> {
    val RESPONSE_NAMES: List<String> = listOf("recommendedEntities")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RecommendedBravanoListQuery.Recommendations {
      var _recommendedEntities: List<RecommendedBravanoListQuery.RecommendedEntity>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The chain reads a nullable JSON array whose items are non-null RecommendedEntity
          // objects: for example, [] gives an empty list and null gives null.
          0 -> _recommendedEntities = RecommendedEntity.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RecommendedBravanoListQuery.Recommendations(
        recommendedEntities = _recommendedEntities
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RecommendedBravanoListQuery.Recommendations
    ) {
      writer.name("recommendedEntities")
      RecommendedEntity.obj().list().nullable().toJson(writer, customScalarAdapters, value.recommendedEntities)
    }
  }

  object RecommendedEntity : Adapter<RecommendedBravanoListQuery.RecommendedEntity> {
    val RESPONSE_NAMES: List<String> = listOf("exhibitor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RecommendedBravanoListQuery.RecommendedEntity {
      var _exhibitor: RecommendedBravanoListQuery.Exhibitor? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) asks for a buffered object, which is what lets Exhibitor.fromJson call
          // rewind and read the same fields twice.
          0 -> _exhibitor = Exhibitor.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RecommendedBravanoListQuery.RecommendedEntity(
        exhibitor = _exhibitor ?: missingField(reader, "exhibitor")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RecommendedBravanoListQuery.RecommendedEntity
    ) {
      writer.name("exhibitor")
      Exhibitor.obj(true).toJson(writer, customScalarAdapters, value.exhibitor)
    }
  }

  object Exhibitor : Adapter<RecommendedBravanoListQuery.Exhibitor> {
    /**
     * Only __typename is read here; the rest of the object is left for the fragment adapter after
     * the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RecommendedBravanoListQuery.Exhibitor {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Reads the same object again for the fragment fields
      reader.rewind()
      // The fragment adapter starts again from the object's first field, so it also sees
      // __typename and every field this loop did not match.
      val basicEventExhibitorInfo = BasicEventExhibitorInfoImpl_ResponseAdapter.BasicEventExhibitorInfo.fromJson(reader, customScalarAdapters)
      return RecommendedBravanoListQuery.Exhibitor(
        __typename = _typename ?: missingField(reader, "__typename"),
        basicEventExhibitorInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RecommendedBravanoListQuery.Exhibitor
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the same JSON object right after __typename, not under
      // a field name of its own.
      BasicEventExhibitorInfoImpl_ResponseAdapter.BasicEventExhibitorInfo.toJson(writer, customScalarAdapters, value.basicEventExhibitorInfo)
    }
  }
}
