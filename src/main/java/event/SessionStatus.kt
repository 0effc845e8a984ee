/*
 * The three phases of a session relative to the current time.
 */
package event

enum class SessionStatus {
    PRIOR,
    IN_PROGRESS,
    FINISHED,
}
