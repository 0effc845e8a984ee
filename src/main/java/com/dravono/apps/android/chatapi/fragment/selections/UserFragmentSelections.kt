/*
 * Selects a user's id, unread channel count and external resource. Channel, channel user, message
 * and video call selections all reuse this as their user shape.
 */
package com.dravono.apps.android.chatapi.fragment.selections

import com.dravono.apps.android.chatapi.type.ExternalRessourceInterface
import com.dravono.apps.android.chatapi.type.GraphQLInt
import com.dravono.apps.android.chatapi.type.GraphQLString
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object UserFragmentSelections {
  /**
   * Starts with one interface entry covering ExternalUser, Bot, Event and Exhibitor, then adds one
   * entry per concrete type. For example, a Bot gets id, displayName and pictureUrl from both the
   * interface entry and ExternalBotFragmentSelections. An ExternalUser adds name, job and
   * organization fields.
   */
  private val __externalRessource: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("ExternalRessourceInterface", listOf("ExternalUser", "Bot", "Event", "Exhibitor")).c(ExternalRessourceInterfaceFragmentSelections.__root).a(),
    u_2.a_2("ExternalUser", listOf("ExternalUser")).c(ExternalUserSelections.__root).a(),
    u_2.a_2("Bot", listOf("Bot")).c(ExternalBotFragmentSelections.__root).a(),
    u_2.a_2("Event", listOf("Event")).c(ExternalEventFragmentSelections.__root).a(),
    u_2.a_2("Exhibitor", listOf("Exhibitor")).c(ExternalExhibitorFragmentSelections.__root).a()
  )

  /**
   * Must stay below __externalRessource, which it references, since object properties initialize
   * in order.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("id", v_2.b(GraphQLString.type)).c(),
    t_2.a_2("externalRessource", ExternalRessourceInterface.type).e(__externalRessource).c(),
    t_2.a_2("channelWithUnreadMessageCount", v_2.b(GraphQLInt.type)).c()
  )
}
