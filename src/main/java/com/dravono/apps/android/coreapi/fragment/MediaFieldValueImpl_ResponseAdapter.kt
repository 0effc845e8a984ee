/*
 * Reads and writes MediaFieldValue as a flat JSON object with four keys, requiring id and url and
 * allowing the other two to be null.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.json.JsonReader
import graphql.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField

@Suppress("RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName", "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier", "RemoveEmptyBlocks")
public object MediaFieldValueImpl_ResponseAdapter {
  /**
   * com.dravono.apps.android.coreapi.fragment.MediaFieldValue
   */
  public object MediaFieldValue : Adapter<com.dravono.apps.android.coreapi.fragment.MediaFieldValue> {
    /**
     * selectName returns a position in this list, and the when branches below map positions 0 to 3
     * to id, url, mimeType and fileName, in that order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "url", "mimeType", "fileName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        com.dravono.apps.android.coreapi.fragment.MediaFieldValue {
      var id: String? = null
      var url: String? = null
      var mimeType: String? = null
      var fileName: String? = null

      // The loop runs until selectName gives a result outside 0 to 3, and each key that is found
      // overwrites its local variable.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id and url use StringAdapter, which expects a non-null string, while mimeType and
          // fileName use NullableStringAdapter so that JSON null is accepted.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> mimeType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> fileName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"id":"7","url":"u"} yields null mimeType and fileName, while leaving out url
      // makes missingField report "url" instead of returning.
      return com.dravono.apps.android.coreapi.fragment.MediaFieldValue(
        id = id ?: missingField(reader, "id"),
        url = url ?: missingField(reader, "url"),
        mimeType = mimeType,
        fileName = fileName
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.MediaFieldValue,
    ) {
      // All four keys are written on every call, and a null mimeType or fileName is written as
      // JSON null.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("mimeType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mimeType)
      writer.name("fileName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fileName)
    }
  }
}
