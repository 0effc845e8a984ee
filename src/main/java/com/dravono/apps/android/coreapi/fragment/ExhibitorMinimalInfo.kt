/*
 * Holds an exhibitor's name and an optional logo URL.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class ExhibitorMinimalInfo(
  val name: String,
  val logoUrl: String?
) : i0_2.a_2
