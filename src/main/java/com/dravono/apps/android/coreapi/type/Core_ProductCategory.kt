/*
 * Holds the Core_ProductCategory object type descriptor, which Core_ProductCategoryUnion lists as
 * a member.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.ObjectType

public class Core_ProductCategory {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Core_ProductCategory").build()
  }
}
