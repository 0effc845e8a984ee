/*
 * Groups a named list of header and slot rows with a more-slots flag.
 */
package com.dravono.apps.feature.briledor.meet

data class MeetingCard(val name: String, val items: List<ListItem>, val seeMoreSlots: Boolean)
