/*
 * Companion type holds an ObjectType named Core_Document, built with no interfaces declared.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.ObjectType

class Core_Document {
    companion object {
        val type: ObjectType = ObjectType.Builder("Core_Document").build()
    }
}
