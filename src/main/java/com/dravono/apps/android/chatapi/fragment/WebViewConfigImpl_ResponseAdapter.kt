/*
 * Converts the JSON of a web view config object into a WebViewConfig and back. It reads keys in
 * any order, and missingField fails the read when enabled, title or url is absent.
 */
package com.dravono.apps.android.chatapi.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import json.JsonReader
import json.JsonWriter

public object WebViewConfigImpl_ResponseAdapter {
  public object WebViewConfig : Adapter<com.dravono.apps.android.chatapi.fragment.WebViewConfig> {
    /**
     * The index that selectName returns for a key is its position in this list, which the branches
     * in fromJson rely on.
     */
    public val RESPONSE_NAMES: List<String> = listOf("enabled", "title", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.chatapi.fragment.WebViewConfig {
      var enabled: Boolean? = null
      var title: String? = null
      var url: String? = null
      // A repeated key overwrites the earlier value, and the loop stops at the first result that
      // is not a listed index.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // None of the three fields may be null, so each absent key fails here before a WebViewConfig
      // is built.
      return com.dravono.apps.android.chatapi.fragment.WebViewConfig(
        enabled = enabled ?: missingField(reader, "enabled"),
        title = title ?: missingField(reader, "title"),
        url = url ?: missingField(reader, "url")
      )
    }

    /**
     * Writes the three keys in list order; the caller's obj() wrapper is expected to supply the
     * surrounding object braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: com.dravono.apps.android.chatapi.fragment.WebViewConfig) {
      writer.name("enabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
