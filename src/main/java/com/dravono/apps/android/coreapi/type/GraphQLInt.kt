/*
 * Keeps one shared value built from "Int" and "kotlin.Int".
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.d0_2

class GraphQLInt {
    companion object {
        val type = d0_2("Int", "kotlin.Int")
    }
}
