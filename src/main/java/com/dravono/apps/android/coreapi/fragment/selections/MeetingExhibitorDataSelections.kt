/*
 * Reads only the exhibitor's name for a meeting. MeetingRequestSelections applies this list to
 * received meeting requests alone.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.Core_Exhibitor
import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.t_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object MeetingExhibitorDataSelections {
  /**
   * A plain field list with no __typename, unlike most nested lists in these objects.
   */
  private val __exhibitor: List<z_2> = listOf(
    t_2.a_2("name", v_2.b(GraphQLString.type)).c()
  )

  val __root: List<z_2> = listOf(
    t_2.a_2("exhibitor", Core_Exhibitor.type).e(__exhibitor).c()
  )
}
