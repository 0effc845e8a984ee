package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

/**
 * Holds an error message, which must be present, and an optional code.
 */
data class PayloadError(
  val code: String?,
  val message: String
) : i0_2.a_2
