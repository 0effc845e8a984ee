/*
 * Lists a tree value's id and its path, and the path carries value and text.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.Core_Path
import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.t_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object TreeFieldValueSelections {
  /**
   * Path entries are declared before __root, which reads them while the object initializes.
   */
  private val __path: List<z_2> = listOf(
    t_2.a_2("value", GraphQLString.type).c(),
    t_2.a_2("text", GraphQLString.type).c()
  )

  val __root: List<z_2> = listOf(
    t_2.a_2("id", GraphQLString.type).c(),
    t_2.a_2("path", Core_Path.type).e(__path).c()
  )
}
