/*
 * Holds the picker header state together with the rows listed below it.
 */
package com.dravono.apps.feature.briledor.meet.slotpicker

data class SelectSlotViewState(
    val headerData: SlotPickerState,
    val slots: List<SelectSlotElement> = emptyList()
)
