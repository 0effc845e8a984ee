/*
 * Activities implement this so ProfileActionDispatcher forwards profile actions to them; other
 * activities are skipped.
 */
package app.community.params

interface ProfileActionHandler {
    fun handleProfileAction(profileAction: ProfileAction)
}
