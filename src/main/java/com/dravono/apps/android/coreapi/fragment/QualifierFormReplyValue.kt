/*
 * Wraps an optional reply value: a required __typename plus the union fragment read from the same
 * object.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class QualifierFormReplyValue(
  val value: Value?
) : i0_2.a_2 {
  data class Value(
    val __typename: String,
    val qualifierFieldValueUnion: com.dravono.apps.android.coreapi.fragment.QualifierFieldValueUnion?
  )
}
