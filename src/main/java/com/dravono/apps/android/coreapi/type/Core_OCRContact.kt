/*
 * Declares the Core_OCRContact schema object type, which implements both Core_PersonInterface and
 * Core_PublicPersonInterface.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.ObjectType

class Core_OCRContact {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("Core_OCRContact").interfaces(listOf(Core_PersonInterface.type,
        Core_PublicPersonInterface.type)).build()
  }
}
