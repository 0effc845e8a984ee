/*
 * Pairs a category id with a recursive flag, and both default to v0.a_2.b.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.v0

data class Core_EventProductCategoryFilterInput(
		val id: v0<String> = v0.a_2.b,
		val recursive: v0<Boolean> = v0.a_2.b
)
