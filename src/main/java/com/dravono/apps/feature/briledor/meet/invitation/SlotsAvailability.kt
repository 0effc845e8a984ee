package com.dravono.apps.feature.briledor.meet.invitation

/**
 * Result of checking slots; Available also carries whether its button is enabled.
 */
sealed class SlotsAvailability {
    data object Loading : SlotsAvailability()
    data object NoSlots : SlotsAvailability()
    data class Available(val buttonEnabled: Boolean) : SlotsAvailability()
    data object Error : SlotsAvailability()
}
