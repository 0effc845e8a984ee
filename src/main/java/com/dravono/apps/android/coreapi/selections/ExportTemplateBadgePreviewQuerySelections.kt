/*
 * Builds the entries for a badge preview query with two top-level entries.
 * Core_registrationBadgePreview is passed eventId and returns error and url. Core_event has no
 * arguments in this code and walks contents and views down to the fragment reused from
 * BadgeEventViewSelections. The event chain is spelled out in three lists, innermost first.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.BadgeEventViewSelections
import com.dravono.apps.android.coreapi.type.Core_Event
import com.dravono.apps.android.coreapi.type.Core_EventContents
import com.dravono.apps.android.coreapi.type.Core_EventView
import com.dravono.apps.android.coreapi.type.Core_RegistrationBadgePreview
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ExportTemplateBadgePreviewQuerySelections {
  private val __registrationBadgePreview: List<z_2> = listOf(
    t_2.a_2("error", GraphQLString.type).c(),
    t_2.a_2("url", GraphQLString.type).c()
  )

  /**
   * The type-name list holds only Core_EventBadgeView, so the BadgeEventViewSelections entries
   * apply to views of that type, while __typename is asked of every view.
   */
  private val __event_contents_views: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_EventBadgeView", listOf("Core_EventBadgeView")).c(BadgeEventViewSelections.__root).a()
  )

  private val __event_contents: List<z_2> = listOf(
    t_2.a_2("views", v_2.b(v_2.a(v_2.b(Core_EventView.type)))).e(__event_contents_views).c()
  )

  private val __event: List<z_2> = listOf(
    t_2.a_2("contents", v_2.b(Core_EventContents.type)).e(__event_contents).c()
  )

  val __root: List<z_2> = listOf(
    t_2.a_2("Core_registrationBadgePreview", Core_RegistrationBadgePreview.type).a("registrationBadgePreview").b(listOf(p.a_2(Query.__Core_registrationBadgePreview_eventId).b(b0_2("eventId")).a())).e(__registrationBadgePreview).c(),
    t_2.a_2("Core_event", v_2.b(Core_Event.type)).a("event").e(__event).c()
  )
}
