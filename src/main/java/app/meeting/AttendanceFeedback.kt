/*
 * Lists the three attendance feedback values the app works with.
 */
package app.meeting

enum class AttendanceFeedback {
    JOINED_VALUABLE,

    JOINED_NOT_VALUABLE,

    DIDNT_HAPPEN,
}
