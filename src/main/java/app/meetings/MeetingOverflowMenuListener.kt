/*
 * Receives the reschedule and cancel choices made in the meeting overflow sheet.
 */
package app.meetings

interface MeetingOverflowMenuListener {
    fun onReschedule()

    fun onCancel()
}
