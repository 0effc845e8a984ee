/*
 * Defines a union descriptor whose members are the date and text aggregation value object types,
 * in that order.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.UnionType

/**
 * type: Core_AggregationValue
 */
public class Core_AggregationValue {
  public companion object {
    public val type: UnionType = UnionType(
      "Core_AggregationValue",
      Core_AggregationDateValue.type, Core_AggregationTextValue.type
    )
  }
}
