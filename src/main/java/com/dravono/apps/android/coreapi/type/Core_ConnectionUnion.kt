/*
 * Holds a descriptor named Core_ConnectionUnion, built from the Core_ConnectionUser and
 * Core_ConnectionContact types.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.a1_2

class Core_ConnectionUnion {
    companion object {
        val type: a1_2 = a1_2("Core_ConnectionUnion", Core_ConnectionUser.type, Core_ConnectionContact.type)
    }
}
