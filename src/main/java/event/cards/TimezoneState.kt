/*
 * Says whether the timezone row is shown and, if so, what it shows.
 */
package event.cards

sealed class TimezoneState {
    data class Display(
        val isDeviceTimezone: Boolean,
        val name: String,
        val highlightTimezone: Boolean,
    ) : TimezoneState()

    data object Hide : TimezoneState()
}
