/*
 * Provides Core_TextField's descriptor, passing Core_FieldInterface.type in a list to b before
 * a().
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.s0_2

class Core_TextField {
  companion object {
    val type: s0_2 = s0_2.a_2("Core_TextField")
        .b(listOf(Core_FieldInterface.type)).a()
  }
}
