/*
 * Builds the selection lists for a query on "Core_list" keyed as "list", reaching its
 * "onlinePeople" connection with pageInfo, totalCount and nodes. Node fields come from
 * BasicEventPersonInfoSelections and page-info fields from PageInfoBisSelections, each paired with
 * a "__typename" entry.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.BasicEventPersonInfoSelections
import com.dravono.apps.android.coreapi.fragment.selections.PageInfoBisSelections
import com.dravono.apps.android.coreapi.type.Core_EventPerson
import com.dravono.apps.android.coreapi.type.Core_List
import com.dravono.apps.android.coreapi.type.Core_OnlinePeople
import com.dravono.apps.android.coreapi.type.Core_PageInfo
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object OnlinePeopleQuerySelections {
  private val __list_onlinePeople_pageInfo: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_PageInfo", listOf("Core_PageInfo")).c(PageInfoBisSelections.__root).a()
  )

  private val __list_onlinePeople_nodes: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_EventPerson", listOf("Core_EventPerson")).c(BasicEventPersonInfoSelections.__root).a()
  )

  /**
   * These are the same three children, in the same order, as __view_onlinePeople in
   * PeopleListQuerySelections. The two lists are separate values, so a change to one does not
   * reach the other.
   */
  private val __list_onlinePeople: List<z_2> = listOf(
    t_2.a_2("pageInfo", Core_PageInfo.type).e(__list_onlinePeople_pageInfo).c(),
    t_2.a_2("totalCount", GraphQLString.type).c(),
    t_2.a_2("nodes", v_2.a(Core_EventPerson.type)).e(__list_onlinePeople_nodes).c()
  )

  private val __list: List<z_2> = listOf(
    t_2.a_2("onlinePeople", Core_OnlinePeople.type).e(__list_onlinePeople).c()
  )

  /**
   * There are two arguments, viewId and cursor, each paired with a name of the same spelling.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("Core_list", Core_List.type).a("list").b(listOf(p.a_2(Query.__Core_list_viewId).b(b0_2("viewId")).a(), p.a_2(Query.__Core_list_cursor).b(b0_2("cursor")).a())).e(__list).c()
  )
}
