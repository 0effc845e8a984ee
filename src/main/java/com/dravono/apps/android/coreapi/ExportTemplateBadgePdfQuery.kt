/*
 * Defines a GraphQL query that calls Core_registrationBadgePdf for one event and reads back its
 * error and url fields. ExportTemplateBadgePdfQuery_VariablesAdapter writes eventId, and the
 * response adapter builds a Data around a non-null RegistrationBadgePdf.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.ExportTemplateBadgePdfQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ExportTemplateBadgePdfQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.ExportTemplateBadgePdfQuerySelections
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.y0_2

data class ExportTemplateBadgePdfQuery(
  val eventId: String
) : y0_2<ExportTemplateBadgePdfQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Query.type)
      .e(ExportTemplateBadgePdfQuerySelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    ExportTemplateBadgePdfQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(ExportTemplateBadgePdfQuery_ResponseAdapter.Data, false)

  /**
   * registrationBadgePdf is non-null, so the result is judged by its inner fields rather than by a
   * null check on this property.
   */
  data class Data(
    val registrationBadgePdf: RegistrationBadgePdf
  ) : y0_2.a_2

  /**
   * Both fields are nullable, and nothing here requires exactly one of them to be set, so callers
   * have to check each one separately.
   */
  data class RegistrationBadgePdf(
    val error: String?,
    val url: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "6c2c1eb5d903a90a7db7f40807da444d6a2b9a81bd8741fc8708ed155f4f70f1"

    val OPERATION_DOCUMENT: String
      get() = "query ExportTemplateBadgePdfQuery(${'$'}eventId: ID!) { registrationBadgePdf: Core_registrationBadgePdf(eventId: ${'$'}eventId) { error url } }"

    const val OPERATION_NAME: String = "ExportTemplateBadgePdfQuery"
  }
}
