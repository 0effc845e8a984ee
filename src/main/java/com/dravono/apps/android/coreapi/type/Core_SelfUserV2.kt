/*
 * Holds companion-level descriptors for Core_SelfUserV2: one built from the name "platform" and
 * one built from the type name.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.q_2
import graphql.types.s0_2

class Core_SelfUserV2 {
  companion object {
    val __identityHash_platform: q_2 = q_2.a_2("platform")
        .a()

    val type: s0_2 = s0_2.a_2("Core_SelfUserV2")
        .a()
  }
}
