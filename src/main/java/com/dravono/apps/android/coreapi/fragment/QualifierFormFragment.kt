/*
 * Carries a form's required __typename, optional id and optional qualification flag.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class QualifierFormFragment(
  val __typename: String,
  val id: String?,
  val hasMyQualification: Boolean?
) : i0_2.a_2
