/*
 * Lists the fields of an aggregation: aggregationId, size and a value object whose fields depend
 * on its concrete type. The value list asks for __typename and then for either date or text,
 * through two type-conditioned entries, one per value type.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.Core_AggregationValue
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object AggregationSelections {
  /**
   * Declared before __value, and __value before __root, because each list is read while the next
   * one initializes.
   */
  private val __value_onCore_AggregationDateValue: List<z_2> = listOf(
    t_2.a_2("date", Core_DateTime.type).c()
  )

  private val __value_onCore_AggregationTextValue: List<z_2> = listOf(
    t_2.a_2("text", GraphQLString.type).c()
  )

  private val __value: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_AggregationDateValue", listOf("Core_AggregationDateValue")).c(__value_onCore_AggregationDateValue).a(),
    u_2.a_2("Core_AggregationTextValue", listOf("Core_AggregationTextValue")).c(__value_onCore_AggregationTextValue).a()
  )

  val __root: List<z_2> = listOf(
    t_2.a_2("aggregationId", v_2.b(GraphQLID.type)).c(),
    t_2.a_2("size", v_2.b(GraphQLInt.type)).c(),
    t_2.a_2("value", Core_AggregationValue.type).e(__value).c()
  )
}
