package com.dravono.apps.android.coreapi.type

import graphql.types.ObjectType

class Core_DateField {
    companion object {
        /**
         * Declared as implementing Core_FieldInterface, passed in through interfaces.
         */
        val type: ObjectType = ObjectType.Builder("Core_DateField").interfaces(listOf(Core_FieldInterface.type)).build()
    }
}
