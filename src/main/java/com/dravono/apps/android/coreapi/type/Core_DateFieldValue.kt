/*
 * Companion type holds an ObjectType named Core_DateFieldValue; its builder declares no
 * interfaces.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.ObjectType

class Core_DateFieldValue {
    companion object {
        val type: ObjectType = ObjectType.Builder("Core_DateFieldValue").build()
    }
}
