package com.dravono.apps.feature.briledor.meet

import meet.slots.SlotDetails

/**
 * A row is either a section title or one slot.
 */
sealed class ListItem {
  data class Header(val title: String) : ListItem()

  data class Slot(val data: SlotDetails) : ListItem()
}
