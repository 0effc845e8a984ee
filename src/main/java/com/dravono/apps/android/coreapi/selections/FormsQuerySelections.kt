/*
 * Describes a GraphQL query that reads one planning, chosen by the planningId and eventId values,
 * and the forms it holds: totalCount, pageInfo and the form nodes. Form fields and page-info
 * fields are not listed here. They come from FormFragmentSelections.__root and
 * PageInfoBisSelections.__root, each placed under a branch keyed by its type name with __typename
 * beside it. The private lists are declared innermost first, and __root is the only public entry.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.FormFragmentSelections
import com.dravono.apps.android.coreapi.fragment.selections.PageInfoBisSelections
import com.dravono.apps.android.coreapi.type.Core_Form
import com.dravono.apps.android.coreapi.type.Core_FormsConnection
import com.dravono.apps.android.coreapi.type.Core_PageInfo
import com.dravono.apps.android.coreapi.type.Core_Planning
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

object FormsQuerySelections {
    private val __pageInfo: List<z_2> = listOf(
      t_2.a_2(
        "__typename",
        v_2.b(GraphQLString.type)
      ).c(),
      u_2.a_2(
        "Core_PageInfo",
        listOf("Core_PageInfo")
      ).c(PageInfoBisSelections.__root).a()
    )

    private val __nodes: List<z_2> = listOf(
      t_2.a_2(
        "__typename",
        v_2.b(GraphQLString.type)
      ).c(),
      u_2.a_2(
        "Core_Form",
        listOf("Core_Form")
      ).c(FormFragmentSelections.__root).a()
    )

    private val __forms: List<z_2> = listOf(
      t_2.a_2(
        "totalCount",
        v_2.b(GraphQLInt.type)
      ).c(),
      t_2.a_2(
        "pageInfo",
        v_2.b(Core_PageInfo.type)
      ).e(__pageInfo).c(),
      t_2.a_2(
        "nodes",
        v_2.b(v_2.a(v_2.b(Core_Form.type)))
      ).e(__nodes).c()
    )

    /**
     * The cursor value comes from b0_2 with "cursor" rather than a literal, while the sort is
     * fixed to one entry, PUBLISHED_AT DESC. The sort is a list of maps, so another sort key would
     * be another map in that list.
     */
    private val __Core_planning: List<z_2> = listOf(
      t_2.a_2(
        "forms",
        v_2.b(Core_FormsConnection.type)
      )
      .b(listOf(
        p.a_2(Core_Planning.__forms_cursor)
          .b(b0_2("cursor")).a(),
        p.a_2(Core_Planning.__forms_sort)
          .b(listOf(
            mapOf("field" to "PUBLISHED_AT", "order" to "DESC")
          )).a()
      ))
      .e(__forms).c()
    )

    /**
     * Both "planningId" and "eventId" feed the planning lookup, each as its own argument entry,
     * and the string "planning" is attached to this selection.
     */
    val __root: List<z_2> = listOf(
      t_2.a_2(
        "Core_planning",
        v_2.b(Core_Planning.type)
      ).a("planning")
      .b(listOf(
        p.a_2(Query.__Core_planning__id)
          .b(b0_2("planningId")).a(),
        p.a_2(Query.__Core_planning_eventId)
          .b(b0_2("eventId")).a()
      ))
      .e(__Core_planning).c()
    )
}
