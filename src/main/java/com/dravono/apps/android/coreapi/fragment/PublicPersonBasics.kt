/*
 * Holds a person's __typename, BasicPersonInfo fragment and a biography that may be null.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class PublicPersonBasics(
  val __typename: String,
  val basicPersonInfo: com.dravono.apps.android.coreapi.fragment.BasicPersonInfo,
  val biography: String?
) : i0_2.a_2
