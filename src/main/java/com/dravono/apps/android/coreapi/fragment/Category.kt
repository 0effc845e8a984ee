/*
 * Holds a category's required name and optional color as an i0_2.a_2.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class Category(
  val color: String?,
  val name: String,
) : i0_2.a_2
