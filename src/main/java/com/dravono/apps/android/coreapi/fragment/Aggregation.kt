/*
 * Holds an aggregation's required id and size and an optional value, which keeps its type name and
 * two nullable variants, one with a date and one with a text.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2
import java.time.ZonedDateTime

data class Aggregation(
  val aggregationId: String,
  val size: Int,
  val value: Value?
) : i0_2.a_2 {
  data class Value(
    val __typename: String,
    val onCore_AggregationDateValue: OnCore_AggregationDateValue?,
    val onCore_AggregationTextValue: OnCore_AggregationTextValue?
  ) {
    data class OnCore_AggregationDateValue(
      val date: ZonedDateTime?
    )
    data class OnCore_AggregationTextValue(
      val text: String?
    )
  }
}
