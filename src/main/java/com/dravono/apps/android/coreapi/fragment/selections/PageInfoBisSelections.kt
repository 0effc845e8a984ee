/*
 * Lists four paging fields: startCursor and endCursor paired with GraphQLString, and hasNextPage
 * and hasPreviousPage paired with GraphQLBoolean wrapped by v_2.b. The invitable-people connection
 * reads its pageInfo through this list.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.t_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object PageInfoBisSelections {
  val __root: List<z_2> = listOf(
    t_2.a_2("startCursor", GraphQLString.type).c(),
    t_2.a_2("endCursor", GraphQLString.type).c(),
    t_2.a_2("hasNextPage", v_2.b(GraphQLBoolean.type)).c(),
    t_2.a_2("hasPreviousPage", v_2.b(GraphQLBoolean.type)).c()
  )
}
