/*
 * Splits a profile redirection union by concrete type. __typename always comes first, then four
 * type entries each select an id and the event or community it belongs to. Each entry gives id its
 * own name, so the four ids stay apart in the result. The unions that use this object list six
 * types. UserProfileRedirection and ConnectionProfileRedirection have no entry here and yield only
 * __typename.
 */
package com.dravono.apps.android.chatapi.fragment.selections

import com.dravono.apps.android.chatapi.type.GraphQLString
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ProfileRedirectionFragmentSelections {
  /**
   * Names id eventProfileId and pairs it with eventId.
   */
  private val __onEventProfileRedirection: List<z_2> = listOf(
    t_2.a_2("id", v_2.b(GraphQLString.type)).a("eventProfileId").c(),
    t_2.a_2("eventId", v_2.b(GraphQLString.type)).c()
  )

  /**
   * This entry and the community exhibitor entry both name id exhibitorId. They differ only in
   * carrying eventId versus communityId.
   */
  private val __onEventExhibitorProfileRedirection: List<z_2> = listOf(
    t_2.a_2("id", v_2.b(GraphQLString.type)).a("exhibitorId").c(),
    t_2.a_2("eventId", v_2.b(GraphQLString.type)).c()
  )

  private val __onCommunityExhibitorProfileRedirection: List<z_2> = listOf(
    t_2.a_2("id", v_2.b(GraphQLString.type)).a("exhibitorId").c(),
    t_2.a_2("communityId", v_2.b(GraphQLString.type)).c()
  )

  /**
   * Names id communityProfileId and pairs it with communityId.
   */
  private val __onCommunityProfileRedirection: List<z_2> = listOf(
    t_2.a_2("id", v_2.b(GraphQLString.type)).a("communityProfileId").c(),
    t_2.a_2("communityId", v_2.b(GraphQLString.type)).c()
  )

  val __root: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("EventProfileRedirection", listOf("EventProfileRedirection")).c(__onEventProfileRedirection).a(),
    u_2.a_2("EventExhibitorProfileRedirection", listOf("EventExhibitorProfileRedirection")).c(__onEventExhibitorProfileRedirection).a(),
    u_2.a_2("CommunityExhibitorProfileRedirection", listOf("CommunityExhibitorProfileRedirection")).c(__onCommunityExhibitorProfileRedirection).a(),
    u_2.a_2("CommunityProfileRedirection", listOf("CommunityProfileRedirection")).c(__onCommunityProfileRedirection).a()
  )
}
