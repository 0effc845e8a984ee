/*
 * Keeps one shared value built from "Float" and "kotlin.Double".
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.d0_2

class GraphQLFloat {
    companion object {
        val type = d0_2("Float", "kotlin.Double")
    }
}
