/*
 * Exposes one constant built from the name Core_EventProductCategoriesResult in a companion
 * object.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.s0_2

class Core_EventProductCategoriesResult {
	companion object {
		val type: s0_2 = s0_2.a_2("Core_EventProductCategoriesResult").a()
	}
}
