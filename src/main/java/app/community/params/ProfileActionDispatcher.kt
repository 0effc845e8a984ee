package app.community.params

import androidx.appcompat.app.AppCompatActivity

/**
 * Dispatches profile actions to handlers.
 */
object ProfileActionDispatcher {
    /**
     * Dispatches a profile action if the activity implements ProfileActionHandler.
     */
    fun dispatch(appCompatActivity: AppCompatActivity, profileAction: ProfileAction) {
        // Activities that do not implement ProfileActionHandler drop the action without any
        // signal.
        if (appCompatActivity is ProfileActionHandler) {
            appCompatActivity.handleProfileAction(profileAction)
        }
    }
}
