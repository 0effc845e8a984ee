/*
 * Builds the companion type value from the name Core_UrlFieldDefinition and a one-item list
 * holding Core_FieldDefinitionInterface.type.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.s0_2

class Core_UrlFieldDefinition {

    companion object {

        val type = s0_2.a_2(
            "Core_UrlFieldDefinition"
        ).b(
            listOf(Core_FieldDefinitionInterface.type)
        ).a()
    }
}
