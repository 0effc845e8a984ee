/*
 * Declares only the s0_2 for Core_CommunityContents, built from its name with no b call.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.s0_2

class Core_CommunityContents {
  companion object {
    val type: s0_2 = s0_2.a_2("Core_CommunityContents").a()
  }
}
