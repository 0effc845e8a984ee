/*
 * Carries product query filters (exhibitor, one or several categories, expression filters, and ids
 * to include or exclude), each defaulting to v0.a_2 so callers set only some.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.v0

public data class Core_EventProductsQueryFilterInput(
  public val exhibitorId: v0<String> = v0.a_2,
  public val category: v0<Core_EventProductCategoryFilterInput> = v0.a_2,
  public val categories: v0<List<Core_EventProductCategoryFilterInput>> = v0.a_2,
  public val expressionFilters: v0<Core_EventProductExpressionFiltersInput> = v0.a_2,
  public val productIds: v0<List<String>> = v0.a_2,
  public val notProductIds: v0<List<String>> = v0.a_2,
)
