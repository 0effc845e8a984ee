/*
 * Holds a descriptor named Core_ConnectionRequestSent that lists Core_RequestInterface.type, plus
 * a value built from "format".
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.q_2
import graphql.types.s0_2

class Core_ConnectionRequestSent {
    companion object {
        val __sentAt_format: q_2 = q_2.a_2("format").a()
        val type: s0_2 = s0_2.a_2("Core_ConnectionRequestSent").b(listOf(Core_RequestInterface.type)).a()
    }
}
