/*
 * Enumerates the four participation states: confirmed, declined, pending and no-show.
 */
package app.meeting

enum class ParticipationStatus {
    CONFIRMED,
    DECLINED,
    PENDING,
    NO_SHOW,
}
