/*
 * Defines a GraphQL mutation, createChannel, whose reply is only the id of the channel it returns.
 * The four constructor values become its variables through CreateChannelMutation_VariablesAdapter,
 * and the reply is read into Data by CreateChannelMutation_ResponseAdapter.
 */
package com.dravono.apps.android.chatapi

import cc.g_2
import com.dravono.apps.android.chatapi.adapter.CreateChannelMutation_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.CreateChannelMutation_VariablesAdapter
import com.dravono.apps.android.chatapi.selections.CreateChannelMutationSelections
import com.dravono.apps.android.chatapi.type.CreateChannelInput
import com.dravono.apps.android.chatapi.type.Mutation
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.p0_2
import graphql.types.t_2

/**
 * Opens a channel of the chat account [asUserId] with [inviteUsersIds]; with [distinct], the channel
 * these users already share is given instead of a new one.
 */
data class CreateChannelMutation(
    val asUserId: String,
    val inviteUsersIds: List<String>,
    val distinct: Boolean,
    val channel: CreateChannelInput
) : p0_2<CreateChannelMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The root is the schema's Mutation type instead of Query, in line with the mutation keyword in
   * the document.
   */
  override fun rootField(): t_2 = t_2.a_2("data", Mutation.type)
      .e(CreateChannelMutationSelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    CreateChannelMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(CreateChannelMutation_ResponseAdapter.Data, false)

  data class Data(
    val createChannel: CreateChannel
  ) : p0_2.a_2

  /**
   * Holds only id, the single field selected under createChannel in the document.
   */
  data class CreateChannel(
    val id: String
  )

  companion object {
    const val OPERATION_ID: String =
        "10c6f31d3500b063573fdcfd488bd708b60176c02a875894a1aa3b174236d932"

    /**
     * inviteUsersIds is declared [String!]!, so neither the list nor its items may be null, in
     * line with the Kotlin List<String>; an empty list still fits both.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation CreateChannelMutation(\$asUserId: String!, \$inviteUsersIds: [String!]!, \$distinct: Boolean!, \$channel: CreateChannelInput!) { createChannel(asUserId: \$asUserId, inviteUsersIds: \$inviteUsersIds, distinct: \$distinct, channel: \$channel) { id } }"

    const val OPERATION_NAME: String = "CreateChannelMutation"
  }
}
