/*
 * Holds an optional bookmark flag and a required booth list; each booth needs id and name.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class BasicExhibitorWithEvent(
    val isBookmarked: Boolean?,
    val booths: List<Booth>,
) : i0_2.a_2 {
    data class Booth(
        val id: String,
        val name: String,
        val category: String?,
    )
}
