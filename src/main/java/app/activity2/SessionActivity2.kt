/*
 * Adds session details to titled activities, so session-based variants can be handled through one
 * type.
 */
package app.activity2

sealed interface SessionActivity2 : TitledActivityItem{
    val sessionInfo: SessionInfo
}
