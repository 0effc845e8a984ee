/*
 * Reads Core_PermissionCodeEnum from a JSON string through safeValueOf and writes it back as its
 * rawValue, keeping no state between calls.
 */
package com.dravono.apps.android.coreapi.type.adapter

import json.JsonReader2
import json.JsonWriter2
import com.dravono.apps.android.coreapi.type.Core_PermissionCodeEnum
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters

object Core_PermissionCodeEnum_ResponseAdapter : Adapter<Core_PermissionCodeEnum> {
  /**
   * The !! turns a null from nextString() into a NullPointerException.
   */
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      Core_PermissionCodeEnum = Core_PermissionCodeEnum.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: Core_PermissionCodeEnum,
  ) {
    writer.value(value.rawValue)
  }
}
