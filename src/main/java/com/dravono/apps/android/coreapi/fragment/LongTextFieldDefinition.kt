/*
 * Holds a long text field's definition: __typename, the base definition that is always present,
 * and an optional character limit.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class LongTextFieldDefinition(
  val __typename: String,
  val baseFieldDefinition: com.dravono.apps.android.coreapi.fragment.BaseFieldDefinition,
  val maxCharacters: Int?
) : i0_2.a_2
