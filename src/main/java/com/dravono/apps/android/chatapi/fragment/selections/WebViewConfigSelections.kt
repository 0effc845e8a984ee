/*
 * Lists the three fields read from a web view configuration object, enabled as GraphQLBoolean and
 * title and url as GraphQLString, so other selection sets can reuse them as one fragment.
 */
package com.dravono.apps.android.chatapi.fragment.selections

import com.dravono.apps.android.chatapi.type.GraphQLBoolean
import com.dravono.apps.android.chatapi.type.GraphQLString
import graphql.types.t_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object WebViewConfigSelections {
  val __root: List<z_2> = listOf(
    t_2.a_2("enabled", v_2.b(GraphQLBoolean.type)).c(),
    t_2.a_2("title", GraphQLString.type).c(),
    t_2.a_2("url", GraphQLString.type).c()
  )
}
