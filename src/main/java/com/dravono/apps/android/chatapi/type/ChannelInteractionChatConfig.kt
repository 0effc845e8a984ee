/*
 * Holds the "ChannelInteractionChatConfig" type value, built with a list holding
 * ChannelInteractionConfigInterface.type.
 */
package com.dravono.apps.android.chatapi.type

import graphql.types.s0_2

public class ChannelInteractionChatConfig {
  public companion object {
    public val type: s0_2 =
        s0_2.a_2("ChannelInteractionChatConfig")
        .b(listOf(ChannelInteractionConfigInterface.type)).a()
  }
}
