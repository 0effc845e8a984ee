/*
 * Companion holds type, built by m0_2.a_2 rather than s0_2, then a().
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.m0_2

class Core_RoundtableAwareInterface {
  companion object {
    val type = m0_2.a_2("Core_RoundtableAwareInterface")
    .a()
  }
}
