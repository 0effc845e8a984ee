/*
 * Holds parsed community fields; only id and name are guaranteed non-null.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.Fragment

data class BasicCommunity(
  val bannerImageUrl: String?,
  val description: String?,
  val logoUrl: String?,
  val title: String?,
  val id: String,
  val name: String,
) : Fragment.Data
