/*
 * Types the one-shot navigation effects the slot picker screen emits.
 */
package com.dravono.apps.feature.briledor.meet.slotpicker

import com.dravono.apps.feature.briledor.meet.Slot

sealed class SelectSlotEffect {

    data class OpenSelectPlaceScreen(val slot: Slot): SelectSlotEffect()
}
