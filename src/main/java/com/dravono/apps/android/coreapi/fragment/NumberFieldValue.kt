/*
 * Holds an optional id and an optional number, both as strings.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class NumberFieldValue(
  val id: String?,
  val number: String?
) : i0_2.a_2
