/*
 * Holds a name-only object descriptor; it is the date member of the aggregation value union.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.ObjectType

/**
 * type: Core_AggregationDateValue
 */
public class Core_AggregationDateValue {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(
      name = "Core_AggregationDateValue",
    ).build()
  }
}
