/*
 * Immutable GraphQL fragment data holding one event view's display fields and hidden flag.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.GraphqlFragments

data class EventView(
    val id: String,
    val name: String?,
    val color: String?,
    val iconUrl: String?,
    val backgroundImageUrl: String?,
    val group: Group?,
    val isHidden: Boolean
) : GraphqlFragments.Data {

    /**
     * Carries only the group's id.
     */
    data class Group(
        val id: String
    )
}
