/*
 * Keeps one shared value built from "Boolean" and "kotlin.Boolean".
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.d0_2

class GraphQLBoolean {
    companion object {
        val type = d0_2("Boolean", "kotlin.Boolean")
    }
}
