/*
 * Companion holds type, made by s0_2.a_2("Core_SelectOptionsValue") followed by a().
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.s0_2

class Core_SelectOptionsValue {
  companion object {
    val type = s0_2.a_2("Core_SelectOptionsValue")
    .a()
  }
}
