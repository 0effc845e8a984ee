/*
 * Object type descriptor that declares Core_EventViewInterface as its only interface.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.ObjectType

class Core_EventBadgeView {
    companion object {
        val type: ObjectType = ObjectType.Builder("Core_EventBadgeView").interfaces(listOf(Core_EventViewInterface.type)).build()
    }
}
