/*
 * Object type descriptor for Core_EventContents plus the withGroups and visibility argument
 * definitions of its views field, each built from its name only.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.CompiledArgumentDefinition
import graphql.types.ObjectType

class Core_EventContents {
    companion object {
        val __views_withGroups: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("withGroups").build()

        val __views_visibility: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("visibility").build()

        val type: ObjectType = ObjectType.Builder("Core_EventContents").build()
    }
}
