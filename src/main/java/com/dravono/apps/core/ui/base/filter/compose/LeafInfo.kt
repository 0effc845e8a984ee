/*
 * Holds a leaf total, the checked count and the checked leaves' names.
 */
package com.dravono.apps.core.ui.base.filter.compose

internal data class LeafInfo(
    val totalLeafs: Int,
    val checkedLeafs: Int,
    val checkedNames: List<String>,
)
