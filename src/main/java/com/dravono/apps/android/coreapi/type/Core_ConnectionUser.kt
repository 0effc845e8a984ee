/*
 * Holds a descriptor named Core_ConnectionUser that lists five interface types, from
 * Core_ConnectionInterface through Core_UserInterface.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.s0_2

class Core_ConnectionUser {
    companion object {
        val type: s0_2 = s0_2.a_2("Core_ConnectionUser").b(listOf(Core_ConnectionInterface.type, Core_PersonInterface.type, Core_PublicPersonInterface.type, Core_PublicUserInterface.type, Core_UserInterface.type)).a()
    }
}
