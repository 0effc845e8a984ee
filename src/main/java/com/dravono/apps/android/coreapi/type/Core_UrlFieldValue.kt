/*
 * Holds one companion value, type, built from the name string Core_UrlFieldValue.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.s0_2

class Core_UrlFieldValue {

    companion object {

        val type = s0_2.a_2(
            "Core_UrlFieldValue"
        ).a()
    }
}
