/*
 * Object type descriptor named Core_EdgeListExhibitor, built without interfaces or arguments.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.ObjectType

class Core_EdgeListExhibitor {
    companion object {
        val type: ObjectType = ObjectType.Builder("Core_EdgeListExhibitor").build()
    }
}
