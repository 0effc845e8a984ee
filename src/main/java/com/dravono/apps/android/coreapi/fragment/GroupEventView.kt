/*
 * Decoded group event view: required id, name and hidden flag; optional color and image URLs.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class GroupEventView(
  val id: String,
  val name: String,
  val color: String?,
  val iconUrl: String?,
  val backgroundImageUrl: String?,
  val isHidden: Boolean
) : i0_2.a_2
