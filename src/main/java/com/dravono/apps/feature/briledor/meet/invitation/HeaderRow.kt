/*
 * A list item that marks the start of a section of the given type.
 */
package com.dravono.apps.feature.briledor.meet.invitation

data class HeaderRow(val type: SectionType) : ListItem()
