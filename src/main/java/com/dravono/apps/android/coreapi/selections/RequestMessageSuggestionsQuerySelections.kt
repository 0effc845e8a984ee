/*
 * Declares the GraphQL selection of the Core_requestMessageSuggestions query: __root passes one
 * argument and, for each returned Core_MessageSuggestion, selects only its value string.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.type.Core_MessageSuggestion
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.v_2
import graphql.types.z_2

public object RequestMessageSuggestionsQuerySelections {
  private val coreRequestMessageSuggestions: List<z_2> = listOf(
    t_2.a_2(
      "value",
      v_2.b(GraphQLString.type)
    ).c()
  )

  /**
   * Query.__Core_requestMessageSuggestions_input pairs with b0_2("input").
   * coreRequestMessageSuggestions stays declared above so it is initialised before this list reads
   * it.
   */
  public val __root: List<z_2> = listOf(
    t_2.a_2(
      "Core_requestMessageSuggestions",
      v_2.b(v_2.a(v_2.b(Core_MessageSuggestion.type)))
    ).a("suggestions")
      .b(listOf(
        p.a_2(Query.__Core_requestMessageSuggestions_input).b(b0_2("input")).a()
      ))
      .e(coreRequestMessageSuggestions)
      .c()
  )
}
