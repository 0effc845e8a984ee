/*
 * Lists, as static data, which GraphQL fields are requested for a channel and how each nested
 * object expands. The private lists build the nested parts: last message, channel users, external
 * links and interaction configs. __root then puts them together with the channel's own scalar
 * fields. Most nested parts add no fields of their own and reuse another selection object's
 * __root, so edits to those objects change channel payloads too.
 */
package com.dravono.apps.android.chatapi.fragment.selections

import com.dravono.apps.android.chatapi.type.Channel
import com.dravono.apps.android.chatapi.type.ChannelInteractionConfigUnion
import com.dravono.apps.android.chatapi.type.ChannelType
import com.dravono.apps.android.chatapi.type.ChannelUser
import com.dravono.apps.android.chatapi.type.DateTime
import com.dravono.apps.android.chatapi.type.ExternalLink
import com.dravono.apps.android.chatapi.type.GraphQLBoolean
import com.dravono.apps.android.chatapi.type.GraphQLInt
import com.dravono.apps.android.chatapi.type.GraphQLString
import com.dravono.apps.android.chatapi.type.Message
import com.dravono.apps.android.chatapi.type.UUID
import com.dravono.apps.android.chatapi.type.User
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ChannelFragmentSelections {
  /**
   * Selects __typename first, then the Message entry that brings in every field of
   * MessageFragmentSelections.__root.
   */
  private val __lastMessage: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Message", listOf("Message")).c(MessageFragmentSelections.__root).a()
  )

  /**
   * Expands each channel user's user through UserFragmentSelections.__root.
   */
  private val __channelUsers_user: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("User", listOf("User")).c(UserFragmentSelections.__root).a()
  )

  /**
   * Selects only the user of each channel user, none of the channel user's own fields.
   * ChannelMessagesFragmentSelections selects id, userId, isChannelAdmin and profileRedirection as
   * well.
   */
  private val __channelUsers: List<z_2> = listOf(
    t_2.a_2("user", v_2.b(User.type)).e(__channelUsers_user).c()
  )

  private val __externalLinks: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("ExternalLink", listOf("ExternalLink")).c(ExternalLinkFragmentSelections.__root).a()
  )

  /**
   * The four config type names listed here must stay in step with the per-type entries in
   * InteractionConfigUnionSelections. Adding a config type means updating both lists.
   */
  private val __interactionsConfig: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("ChannelInteractionConfigUnion", listOf("ChannelInteractionChatConfig", "ChannelInteractionPollsConfig", "ChannelInteractionQuestionsConfig", "ChannelInteractionEmbeddedWebviewConfig")).c(InteractionConfigUnionSelections.__root).a()
  )

  /**
   * Must stay declared below the private lists it uses, because object properties initialize in
   * declaration order. messages is requested through Channel.__messages_pagination with the fixed
   * map limit = 1 and carries the name lastMessage. It is therefore a one-message preview, not a
   * message page.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("id", v_2.b(UUID.type)).c(),
    t_2.a_2("name", GraphQLString.type).c(),
    t_2.a_2("description", GraphQLString.type).c(),
    t_2.a_2("channelUserCount", v_2.b(GraphQLInt.type)).c(),
    t_2.a_2("createdAt", v_2.b(DateTime.type)).c(),
    t_2.a_2("updatedAt", v_2.b(DateTime.type)).c(),
    t_2.a_2("isClosed", v_2.b(GraphQLBoolean.type)).c(),
    t_2.a_2("messageCount", v_2.b(GraphQLInt.type)).c(),
    t_2.a_2("type", v_2.b(ChannelType.type)).c(),
    t_2.a_2("messages", v_2.b(v_2.a(v_2.b(Message.type)))).a("lastMessage").b(listOf(p.a_2(Channel.__messages_pagination).b(mapOf("limit" to 1)).a())).e(__lastMessage).c(),
    t_2.a_2("channelUsers", v_2.b(v_2.a(v_2.b(ChannelUser.type)))).e(__channelUsers).c(),
    t_2.a_2("externalLinks", v_2.b(v_2.a(v_2.b(ExternalLink.type)))).e(__externalLinks).c(),
    t_2.a_2("imageUrl", GraphQLString.type).c(),
    t_2.a_2("interactionsConfig", v_2.b(v_2.a(v_2.b(ChannelInteractionConfigUnion.type)))).e(__interactionsConfig).c(),
    t_2.a_2("translatedName", GraphQLString.type).c()
  )
}
