/*
 * Holds one static type value built from the name "Core_ExhibitorRecommended".
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.s0_2

class Core_ExhibitorRecommended {
  companion object {
    val type: s0_2 = s0_2.a_2("Core_ExhibitorRecommended").a()
  }
}
