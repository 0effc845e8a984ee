/*
 * Lays out what the Core_bookmarkExhibitor mutation selects with two arguments, exhibitorId and
 * eventId, each fed through its own Mutation constant. __root nests __exhibitor (id plus
 * withEvent), and withEvent nests __exhibitor_withEvent, which holds only isBookmarked. The three
 * lists are declared innermost first, since each property must already be set when the next one
 * reads it.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.type.Core_Exhibitor
import com.dravono.apps.android.coreapi.type.Core_ExhibitorWithEvent
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Mutation
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ToggleBookmarkExhibitorOnEventLevelMutationSelections {
  private val __exhibitor_withEvent: List<z_2> = listOf(
    t_2.a_2("isBookmarked", v_2.b(GraphQLBoolean.type)).c()
  )

  private val __exhibitor: List<z_2> = listOf(
    t_2.a_2("id", GraphQLString.type).c(),
    t_2.a_2("withEvent", Core_ExhibitorWithEvent.type).e(__exhibitor_withEvent).c()
  )

  val __root: List<z_2> = listOf(
    t_2.a_2("Core_bookmarkExhibitor", Core_Exhibitor.type).a("exhibitor").b(listOf(p.a_2(Mutation.__Core_bookmarkExhibitor_id).b(b0_2("exhibitorId")).a(), p.a_2(Mutation.__Core_bookmarkExhibitor_eventId).b(b0_2("eventId")).a())).e(__exhibitor).c()
  )
}
