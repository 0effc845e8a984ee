/*
 * Defines the Core_ProductCategoryUnion union with exactly two members, Core_ProductCategory and
 * Core_RootProductCategory, taken from their companion type values.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.UnionType

public class Core_ProductCategoryUnion {
  public companion object {
    public val type: UnionType = UnionType(
      "Core_ProductCategoryUnion",
      Core_ProductCategory.type,
      Core_RootProductCategory.type
    )
  }
}
