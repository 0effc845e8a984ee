/*
 * Holds one parsed fragment result; only id and androidIntercomIdentityHash must be present.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.Fragment

data class BaseSelfUserV2(
  val id: String,
  val firstName: String?,
  val lastName: String?,
  val hidePresenceStatus: Boolean?,
  val androidIntercomIdentityHash: String,
) : Fragment.Data
