/*
 * Sealed row type for a slot list: a section header or one slot.
 */
package com.dravono.apps.feature.briledor.meet

import meet.slots.SlotInfo

sealed class ListItem {
  data class Header(val title: String) : ListItem()

  data class SlotItem(val data: SlotInfo) : ListItem()
}
