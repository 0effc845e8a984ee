/*
 * Selects the core exhibitor record: id, name, logo, type, bookmark flag and four nested objects.
 * aggregation reuses AggregationSelections behind a Core_Aggregation type condition, while
 * groupBy, banner and community read one or two scalars inline. BasicEventExhibitorInfoSelections
 * and EventPersonWithQualificationQuestionsSelections both embed this list, so a change here
 * reaches both.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.Core_Aggregation
import com.dravono.apps.android.coreapi.type.Core_Banner
import com.dravono.apps.android.coreapi.type.Core_Community
import com.dravono.apps.android.coreapi.type.Core_GroupByField
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object BasicExhibitorInfoSelections {
  private val __aggregation: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_Aggregation", listOf("Core_Aggregation")).c(AggregationSelections.__root).a()
  )

  /**
   * groupBy is read only for its name.
   */
  private val __groupBy: List<z_2> = listOf(
    t_2.a_2("name", v_2.b(GraphQLString.type)).c()
  )

  /**
   * banner is read only for its imageUrl.
   */
  private val __banner: List<z_2> = listOf(
    t_2.a_2("imageUrl", GraphQLString.type).c()
  )

  /**
   * Community carries both id and slug here, more than the id-only community in
   * BasicEventPersonInfoSelections.
   */
  private val __community: List<z_2> = listOf(
    t_2.a_2("id", v_2.b(GraphQLID.type)).c(),
    t_2.a_2("slug", v_2.b(GraphQLString.type)).c()
  )

  /**
   * The schema fields _id and isBookmarked each carry a second name, id and
   * isBookmarkedOnCommunityLevel; ConnectionSelections and CustomActivitySelections pair _id with
   * id in the same way.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("_id", v_2.b(GraphQLID.type)).a("id").c(),
    t_2.a_2("name", v_2.b(GraphQLString.type)).c(),
    t_2.a_2("logoUrl", GraphQLString.type).c(),
    t_2.a_2("type", GraphQLString.type).c(),
    t_2.a_2("aggregation", Core_Aggregation.type).e(__aggregation).c(),
    t_2.a_2("groupBy", Core_GroupByField.type).e(__groupBy).c(),
    t_2.a_2("banner", Core_Banner.type).e(__banner).c(),
    t_2.a_2("community", v_2.b(Core_Community.type)).e(__community).c(),
    t_2.a_2("isBookmarked", v_2.b(GraphQLBoolean.type)).a("isBookmarkedOnCommunityLevel").c()
  )
}
