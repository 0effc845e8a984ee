/*
 * Builds type with a1_2 from the name plus the Core_Planning and Core_Meeting types.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.a1_2

class Core_RoundtableAwareEntity {
  companion object {
    val type = a1_2("Core_RoundtableAwareEntity",
        Core_Planning.type,
        Core_Meeting.type)
  }
}
