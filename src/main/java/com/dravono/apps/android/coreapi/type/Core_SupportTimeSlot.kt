/*
 * Holds the Core_SupportTimeSlot descriptor plus two separately built descriptors named "format",
 * kept in fields for startDate and endDate.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.q_2
import graphql.types.s0_2

class Core_SupportTimeSlot {
  companion object {
    val __startDate_format: q_2 = q_2.a_2("format")
        .a()

    val __endDate_format: q_2 = q_2.a_2("format")
        .a()

    val type: s0_2 = s0_2.a_2("Core_SupportTimeSlot")
        .a()
  }
}
