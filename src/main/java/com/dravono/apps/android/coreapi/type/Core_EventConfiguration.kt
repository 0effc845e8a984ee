/*
 * Object type descriptor named Core_EventConfiguration, built without interfaces or arguments.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.ObjectType

class Core_EventConfiguration {
    companion object {
        val type: ObjectType = ObjectType.Builder("Core_EventConfiguration").build()
    }
}
