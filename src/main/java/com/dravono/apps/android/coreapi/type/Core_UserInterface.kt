/*
 * Builds the companion type value from the name Core_UserInterface and a list holding
 * Core_PublicPersonInterface.type and Core_PublicUserInterface.type.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.m0_2

class Core_UserInterface {

    companion object {

        val type = m0_2.a_2("Core_UserInterface").b(
            listOf(Core_PublicPersonInterface.type, Core_PublicUserInterface.type)
        ).a()
    }
}
