/*
 * Exposes a shared s0_2 value named Event, built by a_2, then b with
 * ExternalRessourceInterface.type in a list, then a.
 */
package com.dravono.apps.android.chatapi.type

import graphql.types.s0_2
import kotlin.collections.listOf

class Event {
  companion object {
    val type = s0_2.a_2("Event").b(listOf(
        ExternalRessourceInterface.type
      )).a()

  }
}
