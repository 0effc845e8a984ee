/*
 * Describes one GraphQL mutation that asks the server to create an upload URL from a
 * Core_CreateUploadUrlInput. The interface methods return the constant id, name and document.
 * Writing the input variable and reading the response are handed to the generated variables and
 * response adapter objects. A parsed reply becomes Data, whose result carries the upload url, the
 * fileUrl and a list of name/value fields.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.CreateUploadUrlMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.CreateUploadUrlMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.CreateUploadUrlMutationSelections
import com.dravono.apps.android.coreapi.type.Core_CreateUploadUrlInput
import com.dravono.apps.android.coreapi.type.Mutation
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.p0_2
import graphql.types.t_2

data class CreateUploadUrlMutation(
  val input: Core_CreateUploadUrlInput
) : p0_2<CreateUploadUrlMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): a_2<Data> = b_2.d(CreateUploadUrlMutation_ResponseAdapter.Data, false, 1, null)

  override fun rootField(): t_2 = t_2.a_2("data", Mutation.type)
      .e(CreateUploadUrlMutationSelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    CreateUploadUrlMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  data class Data(
    val result: Result
  ) : p0_2.a_2

  data class Result(
    val url: String,
    val fileUrl: String,
    val fields: List<Field>
  )

  data class Field(
    val name: String,
    val value: String
  )

  companion object {
    const val OPERATION_ID: String =
        "b4c18047bade59453560d2520f00ae00fb7f319f36d09edf0227b5ecd5051fad"

    val OPERATION_DOCUMENT: String
      get() =
        "mutation CreateUploadUrlMutation(${'$'}input: Core_CreateUploadUrlInput!) { result: Core_createUploadUrl(input: ${'$'}input) { url fileUrl fields { name value } } }"

    const val OPERATION_NAME: String = "CreateUploadUrlMutation"
  }
}
