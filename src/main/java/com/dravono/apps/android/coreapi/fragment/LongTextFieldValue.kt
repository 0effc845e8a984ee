/*
 * Holds a long text field's value: an optional id and optional text.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class LongTextFieldValue(
  val id: String?,
  val longText: String?
) : i0_2.a_2
