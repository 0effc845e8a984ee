package com.dravono.apps.android.coreapi.type

import graphql.types.ObjectType

class Core_DateFieldDefinition {
    companion object {
        /**
         * Declared as implementing Core_FieldDefinitionInterface, passed in through
         * interfaces.
         */
        val type: ObjectType = ObjectType.Builder("Core_DateFieldDefinition").interfaces(listOf(Core_FieldDefinitionInterface.type)).build()
    }
}
