/*
 * Selects only expoKey for a maps provider. It is a string that may be null, so consumers must
 * handle its absence.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.dravono.apps.android.coreapi.type.GraphQLString

object LanneLioMapsProviderSelections {
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder("expoKey", GraphQLString.type).build())
}
