/*
 * Holds a name-only object descriptor; it is the text member of the aggregation value union.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.ObjectType

/**
 * type: Core_AggregationTextValue
 */
public class Core_AggregationTextValue {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(
      name = "Core_AggregationTextValue",
    ).build()
  }
}
