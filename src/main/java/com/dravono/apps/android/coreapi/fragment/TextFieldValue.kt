package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

/**
 * Both fields are non-null, and the adapter passes an absent one by name to missingField.
 */
data class TextFieldValue(
  val id: String,
  val text: String
) : i0_2.a_2
