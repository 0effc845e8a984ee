/*
 * Selects a term response: accepted, lastUpdatedDate, and the linked userTerm, labelled
 * userTermId, of which only id is requested.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.Core_UserTerm
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLID
import graphql.types.t_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object UserTermResponseSelections {
  /**
   * Holds only id, so the userTerm entry yields no other term fields such as description.
   */
  private val __userTermId: List<z_2> = listOf(
    t_2.a_2("id", v_2.b(GraphQLID.type)).c()
  )

  val __root: List<z_2> = listOf(
    t_2.a_2("accepted", v_2.b(GraphQLBoolean.type)).c(),
    t_2.a_2("lastUpdatedDate", Core_DateTime.type).c(),
    t_2.a_2("userTerm", v_2.b(Core_UserTerm.type)).a("userTermId").e(__userTermId).c()
  )
}
