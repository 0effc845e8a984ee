/*
 * Holds the "Bot" type value, listed with ExternalRessourceInterface.type.
 */
package com.dravono.apps.android.chatapi.type

import graphql.types.s0_2

public class Bot {
  public companion object {
    public val type: s0_2 =
        s0_2.a_2("Bot").b(listOf(ExternalRessourceInterface.type)).a()
  }
}
