/*
 * Describes sponsor fields: shared sponsor data comes through an interface fragment covering
 * Core_SponsorExhibitor and Core_Sponsor, and an optional redirect object is added.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.dravono.apps.android.coreapi.type.Core_Redirect
import com.dravono.apps.android.coreapi.type.GraphQLString

object ExhibitorSponsorSelections {
  /**
   * Only resourceId is read from the redirect. Both the redirect and that id are nullable, so
   * consumers must handle either one missing.
   */
  private val __redirect: List<CompiledSelection> = listOf(CompiledField.Builder("resourceId", GraphQLString.type).build())

  val __root: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledFragment.Builder("Core_SponsorInterface", listOf("Core_SponsorExhibitor", "Core_Sponsor")).selections(SponsorSelections.__root).build(), CompiledField.Builder("redirect", Core_Redirect.type).selections(__redirect).build())
}
