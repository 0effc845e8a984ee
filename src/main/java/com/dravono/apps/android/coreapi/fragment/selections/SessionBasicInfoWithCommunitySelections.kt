/*
 * Extends the basic session info with title, community, bookmark, evaluation, exhibitors and start
 * and end times. SessionDetailsCommunityLevelFragmentSelections reuses it for each similar
 * planning. The Core_Planning entry brings in all of SessionBasicInfoSelections.__root, and the
 * other entries sit alongside it.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.Core_Bookmark
import com.dravono.apps.android.coreapi.type.Core_Community
import com.dravono.apps.android.coreapi.type.Core_Evaluation
import com.dravono.apps.android.coreapi.type.Core_ExhibitorList
import com.dravono.apps.android.coreapi.type.Core_Planning
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object SessionBasicInfoWithCommunitySelections {
  /**
   * Only the community id is selected here, while the community-level detail list also asks for
   * slug.
   */
  private val __community: List<z_2> = listOf(
    t_2.a_2("id", v_2.b(GraphQLID.type)).c()
  )

  private val __bookmark: List<z_2> = listOf(
    t_2.a_2("isBookmarked", GraphQLString.type).c(),
    t_2.a_2("canBookmark", GraphQLString.type).c()
  )

  private val __evaluation: List<z_2> = listOf(
    t_2.a_2("grade", GraphQLString.type).c(),
    t_2.a_2("comment", GraphQLString.type).c()
  )

  /**
   * Exhibitors use BasicExhibitorInfoSelections, the same list the community-level details use,
   * and not the event-level exhibitor list.
   */
  private val __exhibitorList: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_Exhibitor", listOf("Core_Exhibitor")).c(BasicExhibitorInfoSelections.__root).a()
  )

  /**
   * beginsAt and endsAt each carry an entry that pairs the matching Core_Planning format constant
   * with ISO8601.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_Planning", listOf("Core_Planning")).c(SessionBasicInfoSelections.__root).a(),
    t_2.a_2("title", GraphQLString.type).c(),
    t_2.a_2("community", Core_Community.type).e(__community).c(),
    t_2.a_2("bookmark", Core_Bookmark.type).e(__bookmark).c(),
    t_2.a_2("evaluation", Core_Evaluation.type).e(__evaluation).c(),
    t_2.a_2("exhibitorList", v_2.a(Core_ExhibitorList.type)).e(__exhibitorList).c(),
    t_2.a_2("beginsAt", GraphQLString.type).b(listOf(p.a_2(Core_Planning.__beginsAt_format).b("ISO8601").a())).c(),
    t_2.a_2("endsAt", GraphQLString.type).b(listOf(p.a_2(Core_Planning.__endsAt_format).b("ISO8601").a())).c()
  )
}
