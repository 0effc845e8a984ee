/*
 * Selects a session's exhibitor list at community level. Core_session, given the string "session"
 * and bound only to sessionId, embeds exhibitorList directly under the session. Its Core_Exhibitor
 * entries use BasicExhibitorInfoSelections.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.BasicExhibitorInfoSelections
import com.dravono.apps.android.coreapi.type.Core_ExhibitorList
import com.dravono.apps.android.coreapi.type.Core_Session
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object SessionBravanoAtCommunityLevelQuerySelections {
  /**
   * The fragment is BasicExhibitorInfoSelections, not the BasicEventExhibitorInfoSelections used
   * at event level.
   */
  private val __session_exhibitorList: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_Exhibitor", listOf("Core_Exhibitor")).c(BasicExhibitorInfoSelections.__root).a()
  )

  private val __session: List<z_2> = listOf(
    t_2.a_2("exhibitorList", v_2.a(Core_ExhibitorList.type)).e(__session_exhibitorList).c()
  )

  /**
   * There is no eventId argument and no withEvent level, unlike the event-level counterpart.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("Core_session", Core_Session.type).a("session").b(listOf(p.a_2(Query.__Core_session_sessionId).b(b0_2("sessionId")).a())).e(__session).c()
  )
}
