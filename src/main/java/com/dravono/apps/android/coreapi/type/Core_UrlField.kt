/*
 * Builds the companion type value from the name Core_UrlField and a one-item list holding
 * Core_FieldInterface.type.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.s0_2

class Core_UrlField {

    companion object {

        val type = s0_2.a_2(
            "Core_UrlField"
        ).b(
            listOf(Core_FieldInterface.type)
        ).a()
    }
}
