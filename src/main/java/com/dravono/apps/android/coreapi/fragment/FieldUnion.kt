/*
 * Holds one decoded value of a union of field kinds: the concrete type name plus one nullable slot
 * per fragment, which the response adapter fills only when that fragment's type condition matches
 * the name.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

/**
 * Nothing here checks how many slots are set; that at most one is filled follows from the adapter
 * testing each slot against a different type name.
 */
data class FieldUnion(
  val __typename: String,
  val numberField: com.dravono.apps.android.coreapi.fragment.NumberField?,
  val dateField: com.dravono.apps.android.coreapi.fragment.DateField?,
  val urlField: com.dravono.apps.android.coreapi.fragment.UrlField?,
  val textField: com.dravono.apps.android.coreapi.fragment.TextField?,
  val longTextField: com.dravono.apps.android.coreapi.fragment.LongTextField?,
  val multipleTextField: com.dravono.apps.android.coreapi.fragment.MultipleTextField?,
  val mediaField: com.dravono.apps.android.coreapi.fragment.MediaField?,
  val treeField: com.dravono.apps.android.coreapi.fragment.TreeField?,
  val selectField: com.dravono.apps.android.coreapi.fragment.SelectField?,
  val multipleSelectField: com.dravono.apps.android.coreapi.fragment.MultipleSelectField?
) : i0_2.a_2
