/*
 * Companion holds type, built by s0_2.a_2("Core_RequestsConnection") followed by a().
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.s0_2

class Core_RequestsConnection {
  companion object {
    val type = s0_2.a_2("Core_RequestsConnection")
    .a()
  }
}
