/*
 * Writes the variables of SetUserTermsAgreementMutation: only the name "input" goes to writer.c,
 * then value.input is serialized by the generated Core_SetUserTermsAgreementV2Input adapter,
 * wrapped by b_2.d.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.g_2
import com.dravono.apps.android.coreapi.SetUserTermsAgreementMutation
import com.dravono.apps.android.coreapi.type.adapter.Core_SetUserTermsAgreementV2Input_InputAdapter
import graphql.types.b_2
import graphql.types.c0_2

object SetUserTermsAgreementMutation_VariablesAdapter {
  public fun serializeVariables(writer: g_2, `value`: SetUserTermsAgreementMutation,
      customScalarAdapters: c0_2, withDefaultValues: Boolean) {
    writer.c("input")
    b_2.d(Core_SetUserTermsAgreementV2Input_InputAdapter).toJson(writer, customScalarAdapters,
        value.input)
  }
}
