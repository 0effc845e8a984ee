/*
 * Holds one m0_2 descriptor named "Core_FieldDefinitionInterface", created when the companion
 * first loads.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.m0_2

class Core_FieldDefinitionInterface {
  companion object {
    val type: m0_2 = m0_2.a_2("Core_FieldDefinitionInterface").a()
  }
}
