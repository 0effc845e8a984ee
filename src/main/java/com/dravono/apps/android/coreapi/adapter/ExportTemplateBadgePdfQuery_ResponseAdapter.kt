/*
 * Converts the badge-PDF export response between JSON and Kotlin: Data requires a
 * registrationBadgePdf object, which RegistrationBadgePdf reads as two nullable strings, error and
 * url. Data.fromJson passes the nested object to RegistrationBadgePdf through obj(), and both
 * toJson methods write their keys in the same order as their RESPONSE_NAMES.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonReader
import json.JsonWriter
import com.dravono.apps.android.coreapi.ExportTemplateBadgePdfQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object ExportTemplateBadgePdfQuery_ResponseAdapter {
  object Data : Adapter<ExportTemplateBadgePdfQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("registrationBadgePdf")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExportTemplateBadgePdfQuery.Data {
      var registrationBadgePdf: ExportTemplateBadgePdfQuery.RegistrationBadgePdf? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> registrationBadgePdf =
              com.dravono.apps.android.coreapi.adapter.ExportTemplateBadgePdfQuery_ResponseAdapter.RegistrationBadgePdf.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // registrationBadgePdf is required; if the key was absent, missingField raises an error
      // rather than returning Data with a null value.
      if (registrationBadgePdf == null) {
        missingField(reader, "registrationBadgePdf")
      }
      return ExportTemplateBadgePdfQuery.Data(
        registrationBadgePdf
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExportTemplateBadgePdfQuery.Data
    ) {
      writer.name("registrationBadgePdf")
      com.dravono.apps.android.coreapi.adapter.ExportTemplateBadgePdfQuery_ResponseAdapter.RegistrationBadgePdf.obj().toJson(writer,
          customScalarAdapters, value.registrationBadgePdf)
    }
  }

  object RegistrationBadgePdf : Adapter<ExportTemplateBadgePdfQuery.RegistrationBadgePdf> {
    /**
     * selectName returns 0 for "error" and 1 for "url", matching the when branches below, so
     * reordering this list means reordering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("error", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExportTemplateBadgePdfQuery.RegistrationBadgePdf {
      var error: String? = null
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> error = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Neither field is checked, so a response with only url, for example, yields error = null
      // together with the url string.
      return ExportTemplateBadgePdfQuery.RegistrationBadgePdf(
        error,
        url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExportTemplateBadgePdfQuery.RegistrationBadgePdf
    ) {
      // Both keys are always written, each as a JSON null when its value is null.
      writer.name("error")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.error)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
