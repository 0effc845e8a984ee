/*
 * Holds a descriptor named Core_ContactsUnionConnection, built with no interface list.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.s0_2

class Core_ContactsUnionConnection {
    companion object {
        val type: s0_2 = s0_2.a_2("Core_ContactsUnionConnection").a()
    }
}
