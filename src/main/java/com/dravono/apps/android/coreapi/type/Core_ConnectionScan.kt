/*
 * Holds a descriptor named Core_ConnectionScan, with no interface list, plus a value built from
 * "format".
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.q_2
import graphql.types.s0_2

class Core_ConnectionScan {
    companion object {
        val __scannedAt_format: q_2 = q_2.a_2("format").a()
        val type: s0_2 = s0_2.a_2("Core_ConnectionScan").a()
    }
}
