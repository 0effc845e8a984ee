/*
 * An optional id and path; the path's value and text may also be null.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class TreeFieldValue(
  val id: String?,
  val path: Path?
) : i0_2.a_2 {
  data class Path(
    val value: String?,
    val text: String?
  )
}
