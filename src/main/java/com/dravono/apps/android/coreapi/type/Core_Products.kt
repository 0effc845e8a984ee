/*
 * Holds the s0_2 named Core_Products plus two q_2 descriptors, both built from the name cursor and
 * told apart only by their val names.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.q_2
import graphql.types.s0_2

class Core_Products {
  companion object {
    val __bookmarks_cursor: q_2 = q_2.a_2("cursor").a()

    val __products_cursor: q_2 = q_2.a_2("cursor").a()

    val type: s0_2 = s0_2.a_2("Core_Products").a()
  }
}
