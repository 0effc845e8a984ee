/*
 * Holds constants for Core_EventProductCategory: one built from the type name, and two built from
 * the names take and recursive.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.q_2
import graphql.types.s0_2

class Core_EventProductCategory {
	companion object {
		val __products_take: q_2 = q_2.a_2("take").a()

		val __products_recursive: q_2 = q_2.a_2("recursive").a()

		val type: s0_2 = s0_2.a_2("Core_EventProductCategory").a()
	}
}
