/*
 * Holds two nullable strings for a phone entry, formattedNumber and type.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class PhoneNumber(
  val formattedNumber: String?,
  val type: String?
) : i0_2.a_2
