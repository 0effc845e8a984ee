/*
 * Declares the Auth_Email schema type, which selections reference through type.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.s0_2

class Auth_Email {
    companion object {
        val type: s0_2 = s0_2.a_2("Auth_Email").
        a()
    }
}
