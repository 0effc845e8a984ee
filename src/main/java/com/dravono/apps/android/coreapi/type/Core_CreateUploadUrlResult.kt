/*
 * Holds a descriptor named Core_CreateUploadUrlResult, built with no interface list.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.s0_2

class Core_CreateUploadUrlResult {
    companion object {
        val type: s0_2 = s0_2.a_2("Core_CreateUploadUrlResult").a()
    }
}
