/*
 * Describes one GraphQL mutation that sets a new password, for use with the Apollo client. The
 * constructor holds the only variable, serializeVariables hands it to a variables adapter to be
 * written as JSON, and adapter() reads the reply into Data through a response adapter. id, name
 * and document each return a fixed value from the companion object.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.adapter.SetPasswordMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.SetPasswordMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.SetPasswordMutationSelections
import com.dravono.apps.android.coreapi.type.Mutation

/**
 * set password
 */
data class SetPasswordMutation(
  val newPassword: String,
) : com.dravono.apps.android.coreapi.type.Mutation<SetPasswordMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The withDefaultValues flag is passed through unchanged to the variables adapter.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    SetPasswordMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = SetPasswordMutation_ResponseAdapter.Data.obj()

  /**
   * Gives the client a compiled tree of the selected fields, rooted at a field named data of the
   * Mutation type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = Mutation.type).selections(selections = SetPasswordMutationSelections.__root).build()

  data class Data(
    val success: Boolean,
  ) : com.dravono.apps.android.coreapi.type.Mutation.Data

  companion object {
    const val OPERATION_ID: String = "bec6cbe8f3653da8bebf32ec2aa6ea93783655d50be871626c85f04c5793123e"

    const val OPERATION_NAME: String = "SetPasswordMutation"

    /**
     * A getter builds this string on each read. The escaped dollar signs keep $newPassword as
     * GraphQL variable text, not a Kotlin string template, and the alias success is why Data names
     * its Boolean success.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation SetPasswordMutation(\$newPassword: String!) { success: Auth_setPassword(newPassword: \$newPassword) }"
  }
}
