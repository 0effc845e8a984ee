/*
 * Names "ChannelInteractionConfigUnion" over four member types: the chat, embedded webview,
 * questions and polls configs, passed in that order.
 */
package com.dravono.apps.android.chatapi.type

import graphql.types.a1_2

public class ChannelInteractionConfigUnion {
  public companion object {
    public val type: a1_2 = a1_2(
          "ChannelInteractionConfigUnion",
          ChannelInteractionChatConfig.type,
          ChannelInteractionEmbeddedWebviewConfig.type,
          ChannelInteractionQuestionsConfig.type,
          ChannelInteractionPollsConfig.type
        )
  }
}
