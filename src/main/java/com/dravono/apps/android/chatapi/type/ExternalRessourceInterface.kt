/*
 * Shared m0_2 value named ExternalRessourceInterface, passed to b by Event, Exhibitor and
 * ExternalUser.
 */
package com.dravono.apps.android.chatapi.type

import graphql.types.m0_2

class ExternalRessourceInterface {
  companion object {
    val type = m0_2.a_2("ExternalRessourceInterface").a()

  }
}
