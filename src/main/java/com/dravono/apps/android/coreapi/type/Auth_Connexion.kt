/*
 * Registers the Auth_Connexion schema object type under exactly that name.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.s0_2

class Auth_Connexion {
    companion object {
        val type: s0_2 = s0_2.a_2("Auth_Connexion").
        a()
    }
}
