/*
 * An optional id and an optional url; either may be null.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class UrlFieldValue(
  val id: String?,
  val url: String?
) : i0_2.a_2
