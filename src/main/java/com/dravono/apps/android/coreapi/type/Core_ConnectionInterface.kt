/*
 * Holds argument constants for createdAt and eventsForQualification, plus this type built with
 * m0_2 rather than s0_2; Core_ConnectionContact lists it in its b call.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.m0_2
import graphql.types.q_2

class Core_ConnectionInterface {
  companion object {
    val __createdAt_format: q_2 =
        q_2.a_2("format").a()

    val __eventsForQualification_first: q_2 =
        q_2.a_2("first").a()

    val __eventsForQualification_sort: q_2 =
        q_2.a_2("sort").a()

    val type: m0_2 =
        m0_2.a_2("Core_ConnectionInterface").a()
  }
}
