/*
 * Converts Core_PhoneNumberEnum between a JSON string and the Kotlin type;
 * Core_PhoneNumberInput_InputAdapter calls its toJson to write a phone number's type.
 */
package com.dravono.apps.android.coreapi.type.adapter

import json.JsonReader2
import json.JsonWriter2
import com.dravono.apps.android.coreapi.type.Core_PhoneNumberEnum
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters

object Core_PhoneNumberEnum_ResponseAdapter : Adapter<Core_PhoneNumberEnum> {
  /**
   * A null string from the reader stops at the !! with NullPointerException.
   */
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      Core_PhoneNumberEnum = Core_PhoneNumberEnum.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: Core_PhoneNumberEnum,
  ) {
    writer.value(value.rawValue)
  }
}
