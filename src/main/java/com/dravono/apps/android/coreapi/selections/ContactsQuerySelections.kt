/*
 * Builds the selection lists for an unfiltered Core_listConnections query. __root nests the
 * private list, which adds __typename and reuses ContactsSelections.__root.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.ContactsSelections
import com.dravono.apps.android.coreapi.type.Core_ContactsUnionConnection
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

object ContactsQuerySelections {
  /**
   * This is declared before __root so that it is already set when __root is built in source order.
   */
  private val __Core_listConnections: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_ContactsUnionConnection", listOf("Core_ContactsUnionConnection")).c(
        ContactsSelections.__root
    ).a()
  )

  /**
   * Only the cursor argument is passed, with first taken from count and after from after. There is
   * no filter map, so the list is not narrowed.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("Core_listConnections", v_2.b(Core_ContactsUnionConnection.type)).a("contactList").b(listOf(
        p.a_2(Query.__Core_listConnections_cursor).b(mapOf("after" to b0_2("after"), "first" to b0_2("count"))).a()
    )).e(__Core_listConnections).c()
  )
}
