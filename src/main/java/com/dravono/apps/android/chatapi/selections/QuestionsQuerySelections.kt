/*
 * Describes a paged query over one public channel's messages together with its links.
 * publicChannels takes userId, channelId and pagination. Each wrapper yields joined and a channel
 * with id, communityId, channelName, externalLinks, messageCount and messages. Links and messages
 * are read through their own shared fragments, each paired with __typename.
 */
package com.dravono.apps.android.chatapi.selections

import com.dravono.apps.android.chatapi.fragment.selections.ExternalLinkFragmentSelections
import com.dravono.apps.android.chatapi.fragment.selections.MessageFragmentSelections
import com.dravono.apps.android.chatapi.type.Channel
import com.dravono.apps.android.chatapi.type.ExternalLink
import com.dravono.apps.android.chatapi.type.GraphQLBoolean
import com.dravono.apps.android.chatapi.type.GraphQLInt
import com.dravono.apps.android.chatapi.type.GraphQLString
import com.dravono.apps.android.chatapi.type.Message
import com.dravono.apps.android.chatapi.type.PublicChannelWrapper
import com.dravono.apps.android.chatapi.type.Query
import com.dravono.apps.android.chatapi.type.UUID
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object QuestionsQuerySelections {
  /**
   * Each link uses ExternalLinkFragmentSelections.__root, keyed on the ExternalLink type name.
   */
  private val __publicChannels_channel_externalLinks: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("ExternalLink", listOf("ExternalLink")).c(ExternalLinkFragmentSelections.__root).a()
  )

  private val __publicChannels_channel_messages: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Message", listOf("Message")).c(MessageFragmentSelections.__root).a()
  )

  /**
   * The channel fields are listed inline instead of through a channel fragment, so changes to the
   * shared channel fragments do not reach this query. id is UUID here. messageCount sits next to
   * the messages list, so the total can be read alongside one page.
   */
  private val __publicChannels_channel: List<z_2> = listOf(
    t_2.a_2("id", v_2.b(UUID.type)).c(),
    t_2.a_2("communityId", GraphQLString.type).c(),
    t_2.a_2("channelName", GraphQLString.type).c(),
    t_2.a_2("externalLinks", v_2.b(v_2.a(v_2.b(ExternalLink.type)))).e(__publicChannels_channel_externalLinks).c(),
    t_2.a_2("messageCount", v_2.b(GraphQLInt.type)).c(),
    t_2.a_2("messages", v_2.b(v_2.a(v_2.b(Message.type)))).e(__publicChannels_channel_messages).c()
  )

  private val __publicChannels: List<z_2> = listOf(
    t_2.a_2("joined", v_2.b(GraphQLBoolean.type)).c(),
    t_2.a_2("channel", v_2.b(Channel.type)).e(__publicChannels_channel).c()
  )

  /**
   * Unlike the other publicChannels selections here, this one feeds Query.__publicChannels_userId
   * and Query.__publicChannels_channelId with single values. It also passes pagination whole, not
   * split into limit and offset parts.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("publicChannels", v_2.b(v_2.a(v_2.b(PublicChannelWrapper.type)))).b(listOf(p.a_2(Query.__publicChannels_userId).b(b0_2("userId")).a(), p.a_2(Query.__publicChannels_channelId).b(b0_2("channelId")).a(), p.a_2(Query.__publicChannels_pagination).b(b0_2("pagination")).a())).e(__publicChannels).c()
  )
}
