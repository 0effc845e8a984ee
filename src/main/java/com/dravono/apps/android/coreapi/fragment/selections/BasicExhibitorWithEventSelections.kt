/*
 * Selects the per-event part of an exhibitor: its isBookmarked flag and its booths, each booth
 * read as id, name and category.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.Core_Booth
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.t_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object BasicExhibitorWithEventSelections {
  private val __booths: List<z_2> = listOf(
    t_2.a_2("id", v_2.b(GraphQLID.type)).c(),
    t_2.a_2("name", v_2.b(GraphQLString.type)).c(),
    t_2.a_2("category", GraphQLString.type).c()
  )

  /**
   * booths wraps Core_Booth as v_2.b, v_2.a, v_2.b, the same nesting ContactsSelections uses for
   * its nodes.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("isBookmarked", v_2.b(GraphQLBoolean.type)).c(),
    t_2.a_2("booths", v_2.b(v_2.a(v_2.b(Core_Booth.type)))).e(__booths).c()
  )
}
