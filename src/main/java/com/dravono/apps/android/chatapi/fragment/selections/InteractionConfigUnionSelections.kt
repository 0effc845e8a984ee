/*
 * Splits a channel interaction config union by concrete type. __typename comes first, then each of
 * the four config types gets its own selection object. The chat, polls and questions objects each
 * ask only for enabled. The type names must match the list ChannelFragmentSelections gives for
 * ChannelInteractionConfigUnion.
 */
package com.dravono.apps.android.chatapi.fragment.selections

import com.dravono.apps.android.chatapi.type.GraphQLString
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object InteractionConfigUnionSelections {
  val __root: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("ChannelInteractionChatConfig", listOf("ChannelInteractionChatConfig")).c(ChatConfigSelections.__root).a(),
    u_2.a_2("ChannelInteractionPollsConfig", listOf("ChannelInteractionPollsConfig")).c(PollsConfigSelections.__root).a(),
    u_2.a_2("ChannelInteractionQuestionsConfig", listOf("ChannelInteractionQuestionsConfig")).c(QuestionsConfigSelections.__root).a(),
    u_2.a_2("ChannelInteractionEmbeddedWebviewConfig", listOf("ChannelInteractionEmbeddedWebviewConfig")).c(WebViewConfigSelections.__root).a()
  )
}
