/*
 * Lists the day header toggle states: one per button label, or hidden.
 */
package com.dravono.apps.feature.briledor.meet.meeting

enum class DayToggleState {
    MAKE_ALL_UNAVAILABLE,
    MAKE_ALL_AVAILABLE,
    HIDE
}
