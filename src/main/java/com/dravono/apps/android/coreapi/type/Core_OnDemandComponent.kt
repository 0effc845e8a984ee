/*
 * Declares the Core_OnDemandComponent schema object type with no interfaces attached.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.ObjectType

class Core_OnDemandComponent {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("Core_OnDemandComponent").build()
  }
}
