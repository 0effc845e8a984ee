/*
 * Trailing row offering more results for a section; the mapper sets error when loading failed.
 */
package com.dravono.apps.feature.briledor.meet.invitation

data class SeeMoreRow(
    val type: SectionType,
    val error: Boolean,
) : ListItem()
