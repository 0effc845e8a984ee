/*
 * Stores Core_RolePermissionTypeEnum in JSON as a single string: fromJson looks the string up
 * through safeValueOf, and toJson emits the constant's rawValue.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.dravono.apps.android.coreapi.type.Core_RolePermissionTypeEnum
import json.JsonReader
import json.JsonWriter

public object Core_RolePermissionTypeEnum_ResponseAdapter : Adapter<Core_RolePermissionTypeEnum>
    {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Core_RolePermissionTypeEnum {
    // nextString must yield a non-null string; otherwise the !! throws.
    return Core_RolePermissionTypeEnum.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_RolePermissionTypeEnum,
  ) {
    writer.value(value.rawValue)
  }
}
