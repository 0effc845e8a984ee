/*
 * Shared s0_2 value named ExternalUser, built by a_2, then b with ExternalRessourceInterface.type,
 * then a.
 */
package com.dravono.apps.android.chatapi.type

import graphql.types.s0_2
import kotlin.collections.listOf

class ExternalUser {
  companion object {
    val type = s0_2.a_2("ExternalUser").b(listOf(
        ExternalRessourceInterface.type
      )).a()

  }
}
