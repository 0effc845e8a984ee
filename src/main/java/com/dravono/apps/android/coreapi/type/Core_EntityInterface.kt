/*
 * Interface type descriptor named Core_EntityInterface, built without further configuration.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.InterfaceType

class Core_EntityInterface {
    companion object {
        val type: InterfaceType = InterfaceType.Builder("Core_EntityInterface").build()
    }
}
