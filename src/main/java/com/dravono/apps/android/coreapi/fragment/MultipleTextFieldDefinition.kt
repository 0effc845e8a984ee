/*
 * Holds the typename, nullable character and choice limits, and the nested base field definition.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class MultipleTextFieldDefinition(
  val __typename: String,
  val maxCharacters: Int?,
  val maxChoices: Int?,
  val baseFieldDefinition: BaseFieldDefinition,
) : i0_2.a_2
