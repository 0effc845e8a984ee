/*
 * Lists the GraphQL fields for a channel's message view: its users with admin flags and profile
 * redirections, community id, name, links, type, message count and a page of messages. It differs
 * from ChannelFragmentSelections in two ways. Channel users come from a fixed page of up to 1000
 * starting at offset 0. The messages argument is built from b0_2("pagination") rather than a
 * literal map.
 */
package com.dravono.apps.android.chatapi.fragment.selections

import com.dravono.apps.android.chatapi.type.Channel
import com.dravono.apps.android.chatapi.type.ChannelType
import com.dravono.apps.android.chatapi.type.ChannelUser
import com.dravono.apps.android.chatapi.type.ExternalLink
import com.dravono.apps.android.chatapi.type.GraphQLBoolean
import com.dravono.apps.android.chatapi.type.GraphQLInt
import com.dravono.apps.android.chatapi.type.GraphQLString
import com.dravono.apps.android.chatapi.type.Message
import com.dravono.apps.android.chatapi.type.ObjectID
import com.dravono.apps.android.chatapi.type.ProfileRedirectionUnion
import com.dravono.apps.android.chatapi.type.User
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ChannelMessagesFragmentSelections {
  /**
   * Each channel user's user expands through UserFragmentSelections.__root.
   */
  private val __channelUsers_user: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("User", listOf("User")).c(UserFragmentSelections.__root).a()
  )

  /**
   * The six type names listed here name more types than ProfileRedirectionFragmentSelections gives
   * entries for. UserProfileRedirection and ConnectionProfileRedirection get only __typename.
   */
  private val __channelUsers_profileRedirection: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("ProfileRedirectionUnion", listOf("EventProfileRedirection", "EventExhibitorProfileRedirection", "CommunityExhibitorProfileRedirection", "CommunityProfileRedirection", "UserProfileRedirection", "ConnectionProfileRedirection")).c(ProfileRedirectionFragmentSelections.__root).a()
  )

  /**
   * Same shape as the channel user in MessageFragmentSelections, plus isChannelAdmin.
   */
  private val __channelUsers: List<z_2> = listOf(
    t_2.a_2("id", v_2.b(ObjectID.type)).c(),
    t_2.a_2("userId", v_2.b(GraphQLString.type)).c(),
    t_2.a_2("isChannelAdmin", v_2.b(GraphQLBoolean.type)).c(),
    t_2.a_2("user", v_2.b(User.type)).e(__channelUsers_user).c(),
    t_2.a_2("profileRedirection", ProfileRedirectionUnion.type).e(__channelUsers_profileRedirection).c()
  )

  private val __externalLinks: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("ExternalLink", listOf("ExternalLink")).c(ExternalLinkFragmentSelections.__root).a()
  )

  /**
   * Each message in the page reuses the whole MessageFragmentSelections.__root.
   */
  private val __messages: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Message", listOf("Message")).c(MessageFragmentSelections.__root).a()
  )

  /**
   * The channelUsers argument map is fixed at limit 1000 and offset 0, so it is one page. The name
   * field carries the name channelName.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("channelUsers", v_2.b(v_2.a(v_2.b(ChannelUser.type)))).b(listOf(p.a_2(Channel.__channelUsers_pagination).b(mapOf("limit" to 1000, "offset" to 0)).a())).e(__channelUsers).c(),
    t_2.a_2("communityId", GraphQLString.type).c(),
    t_2.a_2("name", GraphQLString.type).a("channelName").c(),
    t_2.a_2("externalLinks", v_2.b(v_2.a(v_2.b(ExternalLink.type)))).e(__externalLinks).c(),
    t_2.a_2("type", v_2.b(ChannelType.type)).c(),
    t_2.a_2("messageCount", v_2.b(GraphQLInt.type)).c(),
    t_2.a_2("messages", v_2.b(v_2.a(v_2.b(Message.type)))).b(listOf(p.a_2(Channel.__messages_pagination).b(b0_2("pagination")).a())).e(__messages).c()
  )
}
