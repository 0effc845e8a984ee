/*
 * Holds the "ChannelInteractionQuestionsConfig" type value, built with
 * ChannelInteractionConfigInterface.type and also named in ChannelInteractionConfigUnion.
 */
package com.dravono.apps.android.chatapi.type

import graphql.types.s0_2

public class ChannelInteractionQuestionsConfig {
  public companion object {
    public val type: s0_2 =
        s0_2.a_2("ChannelInteractionQuestionsConfig")
        .b(listOf(ChannelInteractionConfigInterface.type)).a()
  }
}
