/*
 * Holds pagination arguments as two String cursors and two Int counts, each defaulting to
 * GraphQLInputs.Absent.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.GraphQLInputs

data class Core_CursorPaginationInput(val after: GraphQLInputs<String> = GraphQLInputs.Absent, val first: GraphQLInputs<Int> = GraphQLInputs.Absent, val before: GraphQLInputs<String> = GraphQLInputs.Absent, val last: GraphQLInputs<Int> = GraphQLInputs.Absent)
