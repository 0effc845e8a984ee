/*
 * Provides one companion-level descriptor built only from the name Core_SocialNetwork.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.s0_2

class Core_SocialNetwork {
  companion object {
    val type: s0_2 = s0_2.a_2("Core_SocialNetwork").a()
  }
}
