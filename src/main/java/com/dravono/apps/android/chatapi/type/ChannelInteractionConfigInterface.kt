/*
 * Holds the "ChannelInteractionConfigInterface" type value that all four ChannelInteraction config
 * types list.
 */
package com.dravono.apps.android.chatapi.type

import graphql.types.m0_2

public class ChannelInteractionConfigInterface {
  public companion object {
    public val type: m0_2 = m0_2.a_2("ChannelInteractionConfigInterface").a()
  }
}
