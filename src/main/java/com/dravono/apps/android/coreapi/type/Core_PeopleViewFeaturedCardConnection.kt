/*
 * Declares the Core_PeopleViewFeaturedCardConnection schema object type, which is built with no
 * interfaces, unlike the card type.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.ObjectType

/**
 * [People view] - [Featured component] - Cards
 */
class Core_PeopleViewFeaturedCardConnection {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("Core_PeopleViewFeaturedCardConnection").build()
  }
}
