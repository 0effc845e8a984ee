/*
 * Describes a GraphQL mutation that asks for upload details for one file, given its size, content
 * type and name, for a given user. Unlike the other operations here, the document uses no
 * fragments, so the nested classes map field for field onto the selection set.
 */
package com.dravono.apps.android.chatapi

import cc.g_2
import com.dravono.apps.android.chatapi.adapter.RequestFileUploadMutation_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.RequestFileUploadMutation_VariablesAdapter
import com.dravono.apps.android.chatapi.selections.RequestFileUploadMutationSelections
import com.dravono.apps.android.chatapi.type.Mutation
import com.dravono.apps.android.chatapi.type.PostUploadUrl
import com.dravono.apps.android.chatapi.type.RequestFileUpload
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.p0_2
import graphql.types.t_2

/**
 * contentLength is an Int, matching Int! in the document. The other three are required strings.
 */
data class RequestFileUploadMutation(
  val asUserId: String,
  val contentLength: Int,
  val contentType: String,
  val name: String
) : p0_2<RequestFileUploadMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Mutation.type)
      .e(RequestFileUploadMutationSelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    RequestFileUploadMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(RequestFileUploadMutation_ResponseAdapter.Data, false)

  /**
   * requestFileUpload comes back as a list, even though the variables describe a single file.
   */
  data class Data(
    val requestFileUpload: List<RequestFileUpload>
  ) : p0_2.a_2

  data class RequestFileUpload(
    val id: String,
    val postUploadUrl: PostUploadUrl,
    val contentType: String,
    val contentLength: Int,
    val name: String
  )

  /**
   * Holds the url, a list of name/value fields and maxSizeInBytes. All three are non-null, as the
   * selection set asks for them.
   */
  data class PostUploadUrl(
    val url: String,
    val fields: List<Field>,
    val maxSizeInBytes: Int
  )

  /**
   * One name/value pair from fields, both required strings.
   */
  data class Field(
    val name: String,
    val value: String
  )

  companion object {
    const val OPERATION_ID: String =
        "997c8396284be66cae7124485a5d919460f1d8f5d30f090c798ecc0169c03255"

    /**
     * No fragment definitions follow the operation, because the selection set spells out every
     * field.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation RequestFileUploadMutation(${'$'}asUserId: ID!, ${'$'}contentLength: Int!, ${'$'}contentType: String!, ${'$'}name: String!) { requestFileUpload( asUserId: ${'$'}asUserId contentLength: ${'$'}contentLength contentType: ${'$'}contentType name: ${'$'}name ) { id postUploadUrl { url fields { name value } maxSizeInBytes } contentType contentLength name } }"

    const val OPERATION_NAME: String = "RequestFileUploadMutation"
  }
}
