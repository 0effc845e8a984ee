/*
 * Selects a feature's code and status, both required. status is read as the Core_FeatureStatusEnum
 * type, and there is no __typename or nested object.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.dravono.apps.android.coreapi.type.Core_FeatureStatusEnum
import com.dravono.apps.android.coreapi.type.GraphQLString

object FeaturesFragmentSelections {
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("code", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("status", Core_FeatureStatusEnum.type.notNull()).build())
}
