/*
 * Selects a connection request's __typename and, depending on whether it was received or sent, its
 * sentAt time. Both branches ask for sentAt with the format argument set to ISO8601, so callers
 * get the same string format whichever side of the request they hold.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.Core_ConnectionRequestReceived
import com.dravono.apps.android.coreapi.type.Core_ConnectionRequestSent
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ConnectRequestSelections {
  /**
   * Received branch: sentAt, with its format argument bound through
   * Core_ConnectionRequestReceived.
   */
  private val __onCore_ConnectionRequestReceived: List<z_2> = listOf(
    t_2.a_2(
        "sentAt",
        v_2.b(Core_DateTime.type)
    ).b(listOf(
      p.a_2(Core_ConnectionRequestReceived.__sentAt_format).b("ISO8601").a()
    )).c()
  )

  /**
   * Sent branch: the same sentAt field, with its format argument bound through
   * Core_ConnectionRequestSent instead.
   */
  private val __onCore_ConnectionRequestSent: List<z_2> = listOf(
    t_2.a_2(
        "sentAt",
        v_2.b(Core_DateTime.type)
    ).b(listOf(
      p.a_2(Core_ConnectionRequestSent.__sentAt_format).b("ISO8601").a()
    )).c()
  )

  /**
   * Only the two connection request types have branches here; any other concrete type yields just
   * its __typename.
   */
  public val __root: List<z_2> = listOf(
    t_2.a_2(
        "__typename",
        v_2.b(GraphQLString.type)
    ).c(),
    u_2.a_2(
        "Core_ConnectionRequestReceived",
        listOf("Core_ConnectionRequestReceived")
    ).c(__onCore_ConnectionRequestReceived).a(),
    u_2.a_2(
        "Core_ConnectionRequestSent",
        listOf("Core_ConnectionRequestSent")
    ).c(__onCore_ConnectionRequestSent).a()
  )
}
