package transition

import android.transition.TransitionManager
import android.view.ViewGroup

/**
 * Written from its caller (`people/edit/EditProfileActivity`): animates the next layout change of
 * [ViewGroup] (the save status line appearing under the toolbar) with the platform's default
 * transition.
 */
object TransitionUtils {
    fun beginDelayedTransition(sceneRoot: ViewGroup) = TransitionManager.beginDelayedTransition(sceneRoot)
}
