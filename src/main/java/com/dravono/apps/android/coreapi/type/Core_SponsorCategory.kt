/*
 * Provides one companion-level descriptor built only from the name Core_SponsorCategory.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.s0_2

class Core_SponsorCategory {
  companion object {
    val type: s0_2 = s0_2.a_2("Core_SponsorCategory").a()
  }
}
