/*
 * Holds the s0_2 descriptor for "Core_Form" plus two q_2 values. Each q_2 value is built
 * separately from the string "connectionId".
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.q_2
import graphql.types.s0_2

class Core_Form {
  companion object {
    val type: s0_2 = s0_2.a_2("Core_Form").a()

    public val __hasMyQualification_connectionId: q_2 =
        q_2.a_2("connectionId").a()

    public val __hasOtherQualifications_connectionId: q_2 =
        q_2.a_2("connectionId").a()
  }
}
