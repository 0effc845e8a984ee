/*
 * Pairs the custom Chat_UUID type name with the Kotlin class kotlin.String.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.d0_2

class Chat_UUID {
    companion object {
        val type: d0_2 = d0_2("Chat_UUID", "kotlin.String")
    }
}
