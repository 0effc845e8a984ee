/*
 * Holds the Core_EventProducts type constant plus four constants built from names.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.q_2
import graphql.types.s0_2

class Core_EventProducts {
	companion object {
		/**
		 * __products_cursor and __bookmarks_cursor are both built from "cursor", so only the
		 * property name tells them apart.
		 */
		val __products_cursor: q_2 = q_2.a_2("cursor").a()

		val __bookmarks_cursor: q_2 = q_2.a_2("cursor").a()

		val __subcategories_take: q_2 = q_2.a_2("take").a()

		val __subcategories_skip: q_2 = q_2.a_2("skip").a()

		val type: s0_2 = s0_2.a_2("Core_EventProducts").a()
	}
}
