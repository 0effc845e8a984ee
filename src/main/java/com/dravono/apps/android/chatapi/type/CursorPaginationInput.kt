/*
 * Pagination input where limit must be given, while after and before default to v0.a_2.b.
 */
package com.dravono.apps.android.chatapi.type

import graphql.types.v0

public data class CursorPaginationInput(
  public val after: v0<String> =
  v0.a_2.b,
  public val before: v0<String> =
  v0.a_2.b,
  public val limit: Int
)
