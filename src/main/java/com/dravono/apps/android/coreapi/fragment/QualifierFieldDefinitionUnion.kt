package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

/**
 * Holds a field-definition union by __typename with four nullable fragment slots (select, multiple
 * select, text and long text), each left null when not read.
 */
data class QualifierFieldDefinitionUnion(
  val __typename: String,
  val selectFieldDefinition: com.dravono.apps.android.coreapi.fragment.SelectFieldDefinition?,
  val multipleSelectFieldDefinition: com.dravono.apps.android.coreapi.fragment.MultipleSelectFieldDefinition?,
  val textFieldDefinition: com.dravono.apps.android.coreapi.fragment.TextFieldDefinition?,
  val longTextFieldDefinition: com.dravono.apps.android.coreapi.fragment.LongTextFieldDefinition?
) : i0_2.a_2
