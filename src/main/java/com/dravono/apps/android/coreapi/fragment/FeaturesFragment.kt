/*
 * Holds a feature code together with its status value.
 */
package com.dravono.apps.android.coreapi.fragment

import com.dravono.apps.android.coreapi.type.Core_FeatureStatusEnum
import graphql.types.i0_2

data class FeaturesFragment(
  val code: String,
  val status: Core_FeatureStatusEnum
) : i0_2.a_2
