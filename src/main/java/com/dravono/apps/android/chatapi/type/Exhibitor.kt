/*
 * Shared s0_2 value named Exhibitor, built like Event: a_2, then b with
 * ExternalRessourceInterface.type, then a.
 */
package com.dravono.apps.android.chatapi.type

import graphql.types.s0_2
import kotlin.collections.listOf

class Exhibitor {
  companion object {
    val type = s0_2.a_2("Exhibitor").b(listOf(
        ExternalRessourceInterface.type
      )).a()

  }
}
