/*
 * Sealed hierarchy with one case: a time-conflicts bottom sheet, with its ids and button flag.
 */
package app.notification.requests

sealed class ConflictsDestination {
    data class OpenTimeConflictsBottomSheet(
        val meetingId: String,
        val eventId: String,
        val showActionButtons: Boolean,
    ) : ConflictsDestination()
}
