/*
 * Defines a GraphQL query that fetches one connection by connectionId and reads it through
 * BasicConnectionUnionFragment. The variable goes out through the generated adapter, and Data →
 * Connection holds __typename plus that fragment's model. The fragment applies to the union
 * Core_ConnectionUnion. It selects fields only for members implementing Core_ConnectionInterface:
 * name, job title, organization, photo, note, rating, scan flag and UserInfo.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.ConnectionBasicDataQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ConnectionBasicDataQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.Connection
import com.dravono.apps.android.coreapi.selections.ConnectionBasicDataQuerySelections
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.y0_2

data class ConnectionBasicDataQuery(
  val connectionId: String
) : y0_2<ConnectionBasicDataQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Query.type)
      .e(ConnectionBasicDataQuerySelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    ConnectionBasicDataQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(ConnectionBasicDataQuery_ResponseAdapter.Data, false)

  /**
   * connection is nullable, so a null Core_connection result can be held.
   */
  data class Data(
    val connection: Connection?
  ) : y0_2.a_2

  /**
   * __typename is kept beside the fragment, so the concrete union member is known even when the
   * interface branch does not apply.
   */
  data class Connection(
    val __typename: String,
    val basicConnectionUnionFragment: com.dravono.apps.android.coreapi.fragment.BasicConnectionUnionFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "e3f7ace28ebaa6266d722928952c48d447fb5d1475606e5ff20e1780ce4d374f"

    /**
     * UserInfo is appended because BasicConnectionUnionFragment spreads it inside userInfo, and
     * the document must define every fragment it uses.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ConnectionBasicDataQuery(${'$'}connectionId: ID!) { connection: Core_connection(connectionId: ${'$'}connectionId) { __typename ...BasicConnectionUnionFragment } }  fragment BasicConnectionUnionFragment on Core_ConnectionUnion { __typename ... on Core_ConnectionInterface { firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } note rating isScanned } }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest connectionStatus isSelf isUser presenceStatus }"

    const val OPERATION_NAME: String = "ConnectionBasicDataQuery"
  }
}
