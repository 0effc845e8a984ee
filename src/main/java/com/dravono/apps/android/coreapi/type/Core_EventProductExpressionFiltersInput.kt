/*
 * Combines a required list of expression filters with an operation that defaults to v0.a_2.b.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.v0

data class Core_EventProductExpressionFiltersInput(
		val operation: v0<Core_FilterOperation> = v0.a_2.b,
		val expressions: List<Core_EventProductExpressionFilterInput>
)
