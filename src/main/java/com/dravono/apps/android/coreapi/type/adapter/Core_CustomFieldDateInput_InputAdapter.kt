/*
 * Writes a Core_CustomFieldDateInput as a single value entry. The date is encoded by whatever
 * adapter customScalarAdapters supplies for Core_DateTime.type, typed as ZonedDateTime. fromJson
 * always throws IllegalStateException.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.dravono.apps.android.coreapi.type.Core_CustomFieldDateInput
import com.dravono.apps.android.coreapi.type.Core_DateTime
import cc.f_2
import cc.g_2
import graphql.types.a_2
import graphql.types.c0_2
import java.time.ZonedDateTime

object Core_CustomFieldDateInput_InputAdapter : a_2<Core_CustomFieldDateInput> {
  override fun fromJson(reader: f_2, customScalarAdapters: c0_2): Core_CustomFieldDateInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: c0_2,
    `value`: Core_CustomFieldDateInput
  ) {
    writer.c("value")
    // The date's text form is set entirely by the registered Core_DateTime adapter, so changing
    // that registration changes this output.
    customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(
        writer, customScalarAdapters, value.value)
  }
}
