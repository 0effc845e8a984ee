package com.dravono.apps.android.coreapi.type

import graphql.types.CompiledArgumentDefinition
import graphql.types.ObjectType

class Core_EventExhibitorListView {
    companion object {
        /**
         * The built name must match the schema argument of the bravano field.
         */
        val __bravano_cursor: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("cursor").build()

        val type: ObjectType = ObjectType.Builder("Core_EventExhibitorListView").interfaces(listOf(Core_EventViewInterface.type)).build()
    }
}
