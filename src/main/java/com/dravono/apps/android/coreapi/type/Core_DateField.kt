package com.dravono.apps.android.coreapi.type

import graphql.types.ObjectType

class Core_DateField {
    companion object {
        /**
         * Declared as implementing Core_FieldInterface, passed in through withInterfaces.
         */
        val type: ObjectType = ObjectType.Builder("Core_DateField").withInterfaces(listOf(Core_FieldInterface.type)).build()
    }
}
