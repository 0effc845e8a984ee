/*
 * Pairs the custom Chat_ObjectID type name with the Kotlin class kotlin.String.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.d0_2

class Chat_ObjectID {
    companion object {
        val type: d0_2 = d0_2("Chat_ObjectID", "kotlin.String")
    }
}
