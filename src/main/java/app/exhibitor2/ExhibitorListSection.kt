/*
 * Carries one exhibitor list row: an optional title, the rows shown and the full count behind
 * them.
 */
package app.exhibitor2

import exhibitor.ui.ExhibitorRowBase

data class ExhibitorListSection(
    val title: String?,
    val items: List<ExhibitorRowBase>,
    val totalCount: Int,
)
