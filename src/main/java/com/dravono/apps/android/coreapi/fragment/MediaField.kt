/*
 * Holds a media field: an optional value wrapper and a required definition wrapper, each pairing
 * __typename with a required fragment.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class MediaField(
  val value: Value?,
  val definition: Definition
) : i0_2.a_2 {
  data class Definition(
    val __typename: String,
    val baseFieldDefinition: com.dravono.apps.android.coreapi.fragment.BaseFieldDefinition
  )
  data class Value(
    val __typename: String,
    val mediaFieldValue: com.dravono.apps.android.coreapi.fragment.MediaFieldValue
  )
}
