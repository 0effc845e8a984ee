package com.dravono.apps.feature.briledor.meet.slotpicker

/**
 * Rows of the day's slot list, built by SlotPickerItemMapper.
 */
sealed class SelectSlotElement
