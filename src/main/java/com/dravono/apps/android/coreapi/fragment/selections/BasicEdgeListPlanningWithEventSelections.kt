/*
 * Describes a paged list of plannings. Its nodes entry reuses SessionBasicInfoWithEventSelections
 * on Core_Planning, and its pageInfo entry reuses PageInfoSelections on Core_PageInfoType. Both
 * nested lists read __typename before their type-conditioned branch, so the response reports each
 * object's concrete type.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.Core_PageInfoType
import com.dravono.apps.android.coreapi.type.Core_Planning
import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

/**
 * The object holds only immutable lists, built once when it is first accessed.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object BasicEdgeListPlanningWithEventSelections {
  private val __nodes: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_Planning", listOf("Core_Planning")).c(SessionBasicInfoWithEventSelections.__root).a()
  )

  private val __pageInfo: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_PageInfoType", listOf("Core_PageInfoType")).c(PageInfoSelections.__root).a()
  )

  /**
   * Declared after the two lists it uses; object properties initialize top to bottom, so this
   * order lets __root see them already built.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("nodes", v_2.a(Core_Planning.type)).e(__nodes).c(),
    t_2.a_2("pageInfo", Core_PageInfoType.type).e(__pageInfo).c()
  )
}
