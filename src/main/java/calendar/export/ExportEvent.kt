/*
 * Describes the one-shot commands the export view model sends to its fragment.
 */
package calendar.export

sealed class ExportEvent {

    data class Export(
        val calendarUrl: String,
        val eventName: String
    ) : ExportEvent()

}
