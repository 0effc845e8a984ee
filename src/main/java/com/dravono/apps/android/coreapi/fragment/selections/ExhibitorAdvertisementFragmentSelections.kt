/*
 * Chooses advertisement fields by concrete type. After "__typename", Core_ProductAdvertisement
 * uses ExhibitorAdvertisementWithProductFragmentSelections and Core_RedirectUrlAdvertisement uses
 * ExhibitorAdvertisementWithRedirectUrlFragmentSelections. By GraphQL rules, an advertisement of
 * any other type gets only its "__typename".
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ExhibitorAdvertisementFragmentSelections {
  val __root: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_ProductAdvertisement", listOf("Core_ProductAdvertisement")).c(ExhibitorAdvertisementWithProductFragmentSelections.__root).a(),
    u_2.a_2("Core_RedirectUrlAdvertisement", listOf("Core_RedirectUrlAdvertisement")).c(ExhibitorAdvertisementWithRedirectUrlFragmentSelections.__root).a()
  )
}
