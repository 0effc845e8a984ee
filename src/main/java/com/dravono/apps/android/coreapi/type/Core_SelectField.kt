/*
 * Builds type with s0_2.a_2, passing Core_FieldInterface.type through b() before a().
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.s0_2

class Core_SelectField {
  companion object {
    val type = s0_2.a_2("Core_SelectField")
    .b(listOf(Core_FieldInterface.type))
    .a()
  }
}
