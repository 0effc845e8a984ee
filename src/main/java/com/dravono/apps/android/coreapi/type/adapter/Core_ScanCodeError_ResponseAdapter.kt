/*
 * Decodes and encodes Core_ScanCodeError through its string form, using safeValueOf on the way in
 * and rawValue on the way out.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.dravono.apps.android.coreapi.type.Core_ScanCodeError
import json.JsonReader
import json.JsonWriter

public object Core_ScanCodeError_ResponseAdapter : Adapter<Core_ScanCodeError> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Core_ScanCodeError {
    // The !! turns a null string from the reader into an exception.
    return Core_ScanCodeError.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_ScanCodeError,
  ) {
    writer.value(value.rawValue)
  }
}
