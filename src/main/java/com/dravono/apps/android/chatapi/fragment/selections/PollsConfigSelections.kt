/*
 * Selects only the enabled flag. InteractionConfigUnionSelections attaches it for
 * ChannelInteractionPollsConfig.
 */
package com.dravono.apps.android.chatapi.fragment.selections

import com.dravono.apps.android.chatapi.type.GraphQLBoolean
import graphql.types.t_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object PollsConfigSelections {
  val __root: List<z_2> = listOf(
    t_2.a_2("enabled", v_2.b(GraphQLBoolean.type)).c()
  )
}
