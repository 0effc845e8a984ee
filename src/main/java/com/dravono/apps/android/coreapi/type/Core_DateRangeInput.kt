/*
 * Holds start and end ZonedDateTime bounds, each defaulting to Absent independently of the other.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.GraphQLInputs
import java.time.ZonedDateTime

data class Core_DateRangeInput(val start: GraphQLInputs<ZonedDateTime> = GraphQLInputs.Absent, val end: GraphQLInputs<ZonedDateTime> = GraphQLInputs.Absent)
