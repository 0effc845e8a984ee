/*
 * Lists a field definition's id, name, placeholder and isEditable, plus the description, id and
 * name of its section. All of them are GraphQLString with no wrapper.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.Core_Section
import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.t_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object BaseFieldDefinitionSelections {
  private val __section: List<z_2> = listOf(
    t_2.a_2("description", GraphQLString.type).c(),
    t_2.a_2("id", GraphQLString.type).c(),
    t_2.a_2("name", GraphQLString.type).c()
  )

  val __root: List<z_2> = listOf(
    t_2.a_2("id", GraphQLString.type).c(),
    t_2.a_2("name", GraphQLString.type).c(),
    t_2.a_2("placeholder", GraphQLString.type).c(),
    t_2.a_2("section", Core_Section.type).e(__section).c(),
    t_2.a_2("isEditable", GraphQLString.type).c()
  )
}
