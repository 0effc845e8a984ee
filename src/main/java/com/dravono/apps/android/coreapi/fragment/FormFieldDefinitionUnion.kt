/*
 * Decoded union of two form field definition kinds: the type name plus one nullable slot per
 * matching fragment.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class FormFieldDefinitionUnion(
  val __typename: String,
  val selectFieldDefinition: com.dravono.apps.android.coreapi.fragment.SelectFieldDefinition?,
  val multipleSelectFieldDefinition: com.dravono.apps.android.coreapi.fragment.MultipleSelectFieldDefinition?
) : i0_2.a_2
