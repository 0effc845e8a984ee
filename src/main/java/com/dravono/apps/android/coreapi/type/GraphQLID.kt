/*
 * Keeps one shared value built from "ID" and "kotlin.String".
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.d0_2

class GraphQLID {
    companion object {
        val type = d0_2("ID", "kotlin.String")
    }
}
