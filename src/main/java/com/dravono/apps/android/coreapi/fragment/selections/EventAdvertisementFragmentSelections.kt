/*
 * Describes the GraphQL selection set for an advertisement whose concrete type varies. It requests
 * __typename, then adds one inline fragment per advertisement type, and each fragment reuses the
 * field list of a sibling selections object.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.FieldSelection
import graphql.types.GraphQLTypeRef
import graphql.types.InlineFragmentSelection
import graphql.types.Selections

object EventAdvertisementFragmentSelections {
  /**
   * Each fragment's condition names only its own type, so a Core_RedirectUrlAdvertisement also
   * gets redirectUrl, while a Core_RedirectNoneAdvertisement gets only id and mobileImageUrl.
   */
  public val __root: List<Selections> = listOf(
    FieldSelection.Builder("__typename", GraphQLTypeRef.nonNull(GraphQLString.type)).build(),
    InlineFragmentSelection.Builder("Core_ExhibitorAdvertisement",
        listOf("Core_ExhibitorAdvertisement")).selections(EventAdvertisementWithExhibitorFragmentSelections.__root).build(),
    InlineFragmentSelection.Builder("Core_RedirectUrlAdvertisement",
        listOf("Core_RedirectUrlAdvertisement")).selections(EventAdvertisementWithRedirectUrlFragmentSelections.__root).build(),
    InlineFragmentSelection.Builder("Core_RedirectNoneAdvertisement",
        listOf("Core_RedirectNoneAdvertisement")).selections(EventAdvertisementWithRedirectUrlNoneFragmentSelections.__root).build()
  )
}
