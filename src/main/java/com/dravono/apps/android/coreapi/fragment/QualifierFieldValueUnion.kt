/*
 * Holds a union value's required __typename plus three optional member fragments; the response
 * adapter sets only those whose type check passes.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class QualifierFieldValueUnion(
  val __typename: String,
  val selectFieldValue: com.dravono.apps.android.coreapi.fragment.SelectFieldValue?,
  val textFieldValue: com.dravono.apps.android.coreapi.fragment.TextFieldValue?,
  val longTextFieldValue: com.dravono.apps.android.coreapi.fragment.LongTextFieldValue?
) : i0_2.a_2
