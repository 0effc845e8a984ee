/*
 * Pairs the custom Auth_EmailAddress type name with the Kotlin class kotlin.String.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.d0_2

class Auth_EmailAddress {
    companion object {
        val type: d0_2 = d0_2("Auth_EmailAddress", "kotlin.String")
    }
}
