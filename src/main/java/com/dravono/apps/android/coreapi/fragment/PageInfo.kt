/*
 * Holds paging data for a list, where only totalEdges is required.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class PageInfo(
  val totalEdges: Int,
  val nextCursor: String?,
  val hasNextPage: Boolean?,
  val hasPreviousPage: Boolean?
) : i0_2.a_2
