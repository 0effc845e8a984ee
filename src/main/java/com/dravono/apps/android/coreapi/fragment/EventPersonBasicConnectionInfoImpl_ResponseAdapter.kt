/*
 * Converts the EventPersonBasicConnectionInfo fragment and its common-connection entries between
 * JSON and Kotlin objects. The outer adapter reads six fields. It decodes connectedAt with the
 * adapter that customScalarAdapters holds for Core_DateTime and hands each list entry to
 * CommonConnectionsV2. That adapter reads each entry twice: once for __typename, then, after
 * rewinding, again through BasicEventPersonInfoImpl_ResponseAdapter for the embedded fragment.
 * toJson writes the same fields in the same order and lets the fragment adapter add its fields to
 * the same object.
 */
package com.dravono.apps.android.coreapi.fragment

import json.JsonReader
import json.JsonWriter

import com.dravono.apps.android.coreapi.type.Core_DateTime

import java.time.ZonedDateTime

import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField

object EventPersonBasicConnectionInfoImpl_ResponseAdapter {
  object EventPersonBasicConnectionInfo : Adapter<com.dravono.apps.android.coreapi.fragment.EventPersonBasicConnectionInfo> {
    /**
     * These indexes drive the when in fromJson, from 0 for connectedAt to 5 for
     * commonConnectionsV2Count.
     */
    val RESPONSE_NAMES: List<String> = listOf("connectedAt", "isScanned", "note", "rating", "commonConnectionsV2", "commonConnectionsV2Count")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.EventPersonBasicConnectionInfo {
      var connectedAt: ZonedDateTime? = null
      var isScanned: Boolean? = null
      var note: String? = null
      var rating: Double? = null
      var commonConnectionsV2: List<com.dravono.apps.android.coreapi.fragment.EventPersonBasicConnectionInfo.CommonConnectionsV2?>? = null
      var commonConnectionsV2Count: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The date-time adapter is looked up in customScalarAdapters at call time, so the
          // ZonedDateTime conversion depends on how the caller set up that registry.
          0 -> connectedAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader, customScalarAdapters)
          1 -> isScanned = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> note = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          // rating is the only optional field; an absent key leaves it null.
          3 -> rating = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // The list itself is required but any element may be null; the true argument pairs with
          // the rewind in CommonConnectionsV2.fromJson, which reads each element a second time.
          4 -> commonConnectionsV2 = Adapters.list(Adapters.nullable(Adapters.obj(CommonConnectionsV2, true))).fromJson(reader, customScalarAdapters)
          5 -> commonConnectionsV2Count = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Five fields must be present; for example, a response without commonConnectionsV2Count
      // throws from missingField even when every other field parsed.
      return com.dravono.apps.android.coreapi.fragment.EventPersonBasicConnectionInfo(
        connectedAt = connectedAt ?: missingField(reader, "connectedAt"),
        isScanned = isScanned ?: missingField(reader, "isScanned"),
        note = note ?: missingField(reader, "note"),
        rating = rating,
        commonConnectionsV2 = commonConnectionsV2 ?: missingField(reader, "commonConnectionsV2"),
        commonConnectionsV2Count = commonConnectionsV2Count ?: missingField(reader, "commonConnectionsV2Count")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.dravono.apps.android.coreapi.fragment.EventPersonBasicConnectionInfo) {
      writer.name("connectedAt")
      // Uses the same registered Core_DateTime adapter as fromJson, so a written connectedAt can
      // be read back by the same registry.
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters, value.connectedAt)
      writer.name("isScanned")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isScanned)
      writer.name("note")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.note)
      writer.name("rating")
      Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.rating)
      writer.name("commonConnectionsV2")
      Adapters.list(Adapters.nullable(Adapters.obj(CommonConnectionsV2, true))).toJson(writer, customScalarAdapters, value.commonConnectionsV2)
      writer.name("commonConnectionsV2Count")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.commonConnectionsV2Count)
    }
  }

  object CommonConnectionsV2 : Adapter<com.dravono.apps.android.coreapi.fragment.EventPersonBasicConnectionInfo.CommonConnectionsV2> {
    /**
     * Only __typename is matched here; any result other than 0 ends this first pass, and the
     * remaining keys are left for the fragment adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.EventPersonBasicConnectionInfo.CommonConnectionsV2 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the embedded fragment fields.
      reader.rewind()
      // Reads the fragment fields from the rewound object; if __typename was missing, this still
      // runs before missingField throws below.
      val basicEventPersonInfo = BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.EventPersonBasicConnectionInfo.CommonConnectionsV2(
        __typename = __typename ?: missingField(reader, "__typename"),
        basicEventPersonInfo = basicEventPersonInfo
      )
    }

    /**
     * The fragment's fields follow __typename in the same open object, so no nested object is
     * written for basicEventPersonInfo.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.dravono.apps.android.coreapi.fragment.EventPersonBasicConnectionInfo.CommonConnectionsV2) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.toJson(writer, customScalarAdapters, value.basicEventPersonInfo)
    }
  }
}
