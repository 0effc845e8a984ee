/*
 * Builds the basic product selection. ProductConnectionSelections and
 * ProductBasicInfoWithEventSelections both reuse its __root under Core_Product. Category and
 * community each get a small private list, declared above __root so they exist before __root reads
 * them.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.Core_Category
import com.dravono.apps.android.coreapi.type.Core_Community
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.t_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ProductBasicInfoSelections {
  /**
   * Only the category name is read.
   */
  private val __category: List<z_2> = listOf(
    t_2.a_2("name", GraphQLString.type).c()
  )

  /**
   * The community's id and slug both go through v_2.b, unlike the category name.
   */
  private val __community: List<z_2> = listOf(
    t_2.a_2("id", v_2.b(GraphQLID.type)).c(),
    t_2.a_2("slug", v_2.b(GraphQLString.type)).c()
  )

  /**
   * The last entry requests isBookmarked and passes the second name isBookmarkedOnCommunityLevel
   * to a. That sets it apart by name from the plain isBookmarked read under withEvent in
   * ProductBasicInfoWithEventSelections.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("id", GraphQLString.type).c(),
    t_2.a_2("name", GraphQLString.type).c(),
    t_2.a_2("imageUrl", GraphQLString.type).c(),
    t_2.a_2("description", GraphQLString.type).c(),
    t_2.a_2("category", Core_Category.type).e(__category).c(),
    t_2.a_2("community", Core_Community.type).e(__community).c(),
    t_2.a_2("isBookmarked", GraphQLString.type).a("isBookmarkedOnCommunityLevel").c()
  )
}
