/*
 * Companion holds type, made by s0_2.a_2("Core_RoundtableComponent") followed by a().
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.s0_2

class Core_RoundtableComponent {
  companion object {
    val type = s0_2.a_2("Core_RoundtableComponent")
    .a()
  }
}
