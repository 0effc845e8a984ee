package app.exhibitor.model

import w90.c_2

/**
 * id is an Int here, unlike the String ids in ExhibitorBaseInfo.
 */
data class CategoryDetails(
    val id: Int,
    val name: String,
    val bravano: c_2<ExhibitorOnCategory>,
)
