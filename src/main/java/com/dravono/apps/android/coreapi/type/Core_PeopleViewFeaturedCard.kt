/*
 * Declares the Core_PeopleViewFeaturedCard schema object type, which implements
 * Core_EventPersonInterface and is built once when the companion loads.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.ObjectType

/**
 * [People view] - [Featured component] - Card
 */
class Core_PeopleViewFeaturedCard {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("Core_PeopleViewFeaturedCard").interfaces(listOf(Core_EventPersonInterface.type)).build()
  }
}
