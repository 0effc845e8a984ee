/*
 * Holds one companion value, type, built from the name string Core_UploadUrlFormField.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.s0_2

class Core_UploadUrlFormField {

    companion object {

        val type = s0_2.a_2(
            "Core_UploadUrlFormField"
        ).a()
    }
}
