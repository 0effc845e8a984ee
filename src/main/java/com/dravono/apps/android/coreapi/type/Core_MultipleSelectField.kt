package com.dravono.apps.android.coreapi.type

import graphql.types.ObjectType

class Core_MultipleSelectField {
  companion object {
    /**
     * Reading this first initialises Core_FieldInterface's companion, whose type is passed in.
     */
    val type: ObjectType =
        ObjectType.ObjectTypeBuilder("Core_MultipleSelectField").withInterfaces(listOf(Core_FieldInterface.type)).build()
  }
}
