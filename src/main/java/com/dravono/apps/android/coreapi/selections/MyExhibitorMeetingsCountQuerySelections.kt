/*
 * Builds the entries for counting an exhibitor's meetings at an event. Core_allExhibitorMeetings,
 * passed exhibitorId and eventId, returns only pageInfo's totalResults, so the result carries the
 * count and no meeting data.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.type.Core_AllExhibitorMeetings
import com.dravono.apps.android.coreapi.type.Core_PageInfo
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object MyExhibitorMeetingsCountQuerySelections {
  /**
   * Declared above the lists that use it, since the object's initializers run in order and
   * __allExhibitorMeetings passes this list to .e.
   */
  private val __allExhibitorMeetings_pageInfo: List<z_2> = listOf(
    t_2.a_2("totalResults", GraphQLString.type).c()
  )

  private val __allExhibitorMeetings: List<z_2> = listOf(
    t_2.a_2("pageInfo", Core_PageInfo.type).e(__allExhibitorMeetings_pageInfo).c()
  )

  val __root: List<z_2> = listOf(
    t_2.a_2("Core_allExhibitorMeetings", Core_AllExhibitorMeetings.type).a("allExhibitorMeetings").b(listOf(p.a_2(Query.__Core_allExhibitorMeetings_exhibitorId).b(b0_2("exhibitorId")).a(), p.a_2(Query.__Core_allExhibitorMeetings_eventId).b(b0_2("eventId")).a())).e(__allExhibitorMeetings).c()
  )
}
