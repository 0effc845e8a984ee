/*
 * Holds a descriptor named Core_ContactUnion, built from the Core_EventPerson and
 * Core_ConnectionContact types.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.a1_2

class Core_ContactUnion {
    companion object {
        val type: a1_2 = a1_2("Core_ContactUnion", Core_EventPerson.type, Core_ConnectionContact.type)
    }
}
