package com.dravono.apps.android.coreapi.type

import graphql.types.ObjectType

class Core_Permission {
  companion object {
    val type: ObjectType =
        ObjectType.ObjectTypeBuilder("Core_Permission").build()
  }
}
