/*
 * Builds the event-level product selection: visibleToTheGuest, bravano through
 * BasicEventExhibitorInfoSelections, fields through SimpleFieldUnionSelections, and isBookmarked.
 * The private lists are declared above __root, which reads them during initialisation.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.Core_Bravano
import com.dravono.apps.android.coreapi.type.Core_Fields
import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ProductWithEventSelections {
  private val __bravano: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_Exhibitor", listOf("Core_Exhibitor")).c(BasicEventExhibitorInfoSelections.__root).a()
  )

  private val __fields: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_FieldUnion", listOf("Core_DateField", "Core_LongTextField", "Core_MediaField", "Core_MultipleSelectField", "Core_MultipleTextField", "Core_NumberField", "Core_SelectField", "Core_SimpleTextField", "Core_TextField", "Core_TreeField", "Core_UrlField")).c(SimpleFieldUnionSelections.__root).a()
  )

  /**
   * isBookmarked here has no second name, unlike the isBookmarked entry in
   * ProductBasicInfoSelections, which carries isBookmarkedOnCommunityLevel.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("visibleToTheGuest", GraphQLString.type).c(),
    t_2.a_2("bravano", v_2.a(Core_Bravano.type)).e(__bravano).c(),
    t_2.a_2("fields", v_2.a(Core_Fields.type)).e(__fields).c(),
    t_2.a_2("isBookmarked", GraphQLString.type).c()
  )
}
