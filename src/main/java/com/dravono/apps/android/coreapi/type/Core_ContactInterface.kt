/*
 * Holds a descriptor named Core_ContactInterface that lists the Core_PersonInterface and
 * Core_PublicPersonInterface types.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.m0_2

class Core_ContactInterface {
    companion object {
        val type: m0_2 = m0_2.a_2("Core_ContactInterface").b(listOf(Core_PersonInterface.type, Core_PublicPersonInterface.type)).a()
    }
}
