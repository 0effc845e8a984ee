package com.dravono.apps.android.coreapi.type

import graphql.types.ObjectType

class Core_CustomActivity {
    companion object {
        /**
         * Declared as implementing Core_ActivityInterface, passed in through interfaces.
         */
        val type: ObjectType = ObjectType.Builder("Core_CustomActivity").interfaces(listOf(Core_ActivityInterface.type)).build()
    }
}
