/*
 * Describes which fields to read for a sponsor that can be one of two schema types, Core_Sponsor
 * or Core_SponsorExhibitor. __root reads "__typename" and then has two u_2 entries, each keyed on
 * one of those type names and pointing at that type's private list. The exhibitor variant nests a
 * further list under its "exhibitor" field.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.Core_Exhibitor
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object EventSponsorFragmentSelections {
  private val __onCore_Sponsor: List<z_2> = listOf(
    t_2.a_2("id", v_2.b(GraphQLID.type)).c(),
    t_2.a_2("name", GraphQLString.type).c(),
    t_2.a_2("logoUrl", GraphQLString.type).c()
  )

  /**
   * Field names must match the schema spelling exactly, so the nested exhibitor is read by "_id"
   * while both sponsor lists use "id".
   */
  private val __onCore_SponsorExhibitor_exhibitor: List<z_2> = listOf(
    t_2.a_2("_id", v_2.b(GraphQLID.type)).c(),
    t_2.a_2("name", v_2.b(GraphQLString.type)).c(),
    t_2.a_2("logoUrl", GraphQLString.type).c()
  )

  private val __onCore_SponsorExhibitor: List<z_2> = listOf(
    t_2.a_2("id", v_2.b(GraphQLID.type)).c(),
    t_2.a_2("exhibitor", v_2.b(Core_Exhibitor.type)).e(__onCore_SponsorExhibitor_exhibitor).c()
  )

  val __root: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_Sponsor", listOf("Core_Sponsor")).c(__onCore_Sponsor).a(),
    u_2.a_2("Core_SponsorExhibitor", listOf("Core_SponsorExhibitor")).c(__onCore_SponsorExhibitor).a()
  )
}
