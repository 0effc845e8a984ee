/*
 * Holds cursor paging data with two required page flags.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class PageInfoBis(
  val startCursor: String?,
  val endCursor: String?,
  val hasNextPage: Boolean,
  val hasPreviousPage: Boolean
) : i0_2.a_2
