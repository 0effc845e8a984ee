/*
 * Declares the Core_ActivityContent schema type, which selections reference through type.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.s0_2

class Core_ActivityContent {
    companion object {
        val type: s0_2 = s0_2.a_2("Core_ActivityContent").
        a()
    }
}
