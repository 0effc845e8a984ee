/*
 * Declares the Core_AcceptUserTermsPayload schema type, which mutations reference through type.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.s0_2

class Core_AcceptUserTermsPayload {
    companion object {
        val type: s0_2 = s0_2.a_2("Core_AcceptUserTermsPayload").
        a()
    }
}
