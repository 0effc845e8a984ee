/*
 * Immutable term record: an id, a description and whether the term is required.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class UserTerm(
  val id: String,
  val description: String,
  val isRequired: Boolean
) : i0_2.a_2
