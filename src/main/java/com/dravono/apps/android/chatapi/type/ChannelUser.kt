/*
 * Holds the "ChannelUser" type value, built from its name alone.
 */
package com.dravono.apps.android.chatapi.type

import graphql.types.s0_2

public class ChannelUser {
  public companion object {
    public val type: s0_2 = s0_2.a_2("ChannelUser").a()
  }
}
