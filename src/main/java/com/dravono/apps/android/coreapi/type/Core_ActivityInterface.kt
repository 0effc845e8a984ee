/*
 * Holds the Core_ActivityInterface type together with the "format" argument descriptor that goes
 * with its sentAt field.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.m0_2
import graphql.types.q_2

class Core_ActivityInterface {
    companion object {
        val type: m0_2 = m0_2.a_2("Core_ActivityInterface").
        a()

        val __sentAt_format: q_2 = q_2.a_2("format").
        a()
    }
}
