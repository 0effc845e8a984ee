/*
 * Enumerates the five delivery formats a session can take.
 */
package session

enum class SessionFormat {
    LIVE_STREAM,
    ON_DEMAND,
    PHYSICAL,
    PRE_RECORDED,
    ROUND_TABLE
}
