/*
 * Pairs a category's id and name with its bravano exhibitor entries.
 */
package app.exhibitor.model

import kotlinx.collections.immutable.ImmutableList


data class CategoryDetails(
    val id: Int,
    val name: String,
    val bravano: ImmutableList<ExhibitorOnCategory>,
)
