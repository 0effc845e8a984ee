/*
 * Holds a descriptor named Core_ConnectionScanActivity that lists Core_ActivityInterface.type.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.s0_2

class Core_ConnectionScanActivity {
    companion object {
        val type: s0_2 = s0_2.a_2("Core_ConnectionScanActivity").b(listOf(Core_ActivityInterface.type)).a()
    }
}
