/*
 * Builds a GraphQL mutation that sends a list of notification ids to Core_setNotificationsAsSeen
 * and reads back the affected items. Each item carries only its __typename and, where it
 * implements Core_ActivityInterface, its id. The ids list is forwarded through the variables
 * adapter, and the reply is parsed into Data holding a list of Notification.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.MarkAsSeenMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.MarkAsSeenMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.MarkAsSeenMutationSelections
import com.dravono.apps.android.coreapi.type.Mutation
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.p0_2
import graphql.types.t_2

/**
 * ids is [ID!]! in the document, so neither the list nor any entry may be null. An empty list
 * still fits that type.
 */
data class MarkAsSeenMutation(
  val ids: List<String>
) : p0_2<MarkAsSeenMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Mutation.type)
      .e(MarkAsSeenMutationSelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    MarkAsSeenMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(MarkAsSeenMutation_ResponseAdapter.Data, false)

  data class Data(
    val notifications: List<Notification>
  ) : p0_2.a_2

  /**
   * onCore_ActivityInterface is filled only for items whose type implements
   * Core_ActivityInterface. For any other item it is null and only __typename is known.
   */
  data class Notification(
    val __typename: String,
    val onCore_ActivityInterface: OnCore_ActivityInterface?
  )

  data class OnCore_ActivityInterface(
    val id: String
  )

  companion object {
    const val OPERATION_ID: String =
        "dd7136456daf6539bc0a5b30a45c87bc77eec5387cec684f1369481416221fca"

    val OPERATION_DOCUMENT: String
      get() = "mutation MarkAsSeenMutation(${'$'}ids: [ID!]!) { notifications: Core_setNotificationsAsSeen(ids: ${'$'}ids) { __typename ... on Core_ActivityInterface { id } } }"

    const val OPERATION_NAME: String = "MarkAsSeenMutation"
  }
}
