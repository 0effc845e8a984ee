/*
 * Keeps one shared value built from "String" and "kotlin.String".
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.d0_2

class GraphQLString {
    companion object {
        val type = d0_2("String", "kotlin.String")
    }
}
