/*
 * Holds an option's display text and value, both optional.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class SelectOptionsValue(
  val text: String?,
  val value: String?
) : i0_2.a_2
