package h9

import android.view.ViewGroup
import androidx.transition.TransitionManager

/** Stands for `androidx.transition.TransitionManager`; `a` is `beginDelayedTransition(sceneRoot)`. */
object u_2 {
    fun a(sceneRoot: ViewGroup) = TransitionManager.beginDelayedTransition(sceneRoot)
}
