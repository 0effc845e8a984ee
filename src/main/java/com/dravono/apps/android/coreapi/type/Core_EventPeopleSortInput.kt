/*
 * Pairs a required sort field with an order that defaults to v0.a_2.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.v0

public data class Core_EventPeopleSortInput(
  public val field: Core_EventPeopleSortFieldEnum,
  public val order: v0<Core_SortOrderEnum> = v0.a_2,
)
