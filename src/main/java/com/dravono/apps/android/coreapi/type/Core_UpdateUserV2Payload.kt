/*
 * Holds one companion value, type, built from the name string Core_UpdateUserV2Payload.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.s0_2

class Core_UpdateUserV2Payload {

    companion object {

        val type = s0_2.a_2(
            "Core_UpdateUserV2Payload"
        ).a()
    }
}
