package com.dravono.apps.feature.briledor.meet.slotpicker

import meet.slots.SlotInfo

/**
 * Rows of the day's slot list, built by SlotPickerItemMapper.
 */
sealed class SelectSlotElement

/** A row shown while slots load. */
data object PlaceholderItem : SelectSlotElement()

/** The row offering a retry after the first page failed. */
data object ErrorItem : SelectSlotElement()

/** The row telling the day has no slots. */
data object EmptyItem : SelectSlotElement()

data class SlotItem(val slot: SlotInfo) : SelectSlotElement()
