/*
 * Exposes one companion-held s0_2 built from the name "Core_TextFieldValue".
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.s0_2

class Core_TextFieldValue {
  companion object {
    val type: s0_2 = s0_2.a_2("Core_TextFieldValue").a()
  }
}
