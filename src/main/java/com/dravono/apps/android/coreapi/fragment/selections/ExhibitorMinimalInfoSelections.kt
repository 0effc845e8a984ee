/*
 * Selects an exhibitor's minimal info: a required name and a logoUrl that may be null, with no
 * __typename and no nested fragments.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.dravono.apps.android.coreapi.type.GraphQLString

object ExhibitorMinimalInfoSelections {
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder("name", GraphQLString.type.notNull()).build(), CompiledField.Builder("logoUrl", GraphQLString.type).build())
}
