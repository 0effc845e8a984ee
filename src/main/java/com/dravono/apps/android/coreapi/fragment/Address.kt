/*
 * Holds seven address fields, from street to place, and any of them may be null.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class Address(
  val street: String?,
  val city: String?,
  val type: String?,
  val zipCode: String?,
  val state: String?,
  val country: String?,
  val place: String?
) : i0_2.a_2
