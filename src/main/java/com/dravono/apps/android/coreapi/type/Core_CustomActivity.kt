package com.dravono.apps.android.coreapi.type

import graphql.types.ObjectType

class Core_CustomActivity {
    companion object {
        /**
         * Declared as implementing Core_ActivityInterface, passed in through withInterfaces.
         */
        val type: ObjectType = ObjectType.Builder("Core_CustomActivity").withInterfaces(listOf(Core_ActivityInterface.type)).build()
    }
}
