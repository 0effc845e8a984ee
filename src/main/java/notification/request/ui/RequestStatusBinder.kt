/*
 * Shows or hides a row's post-action panel from the request state, choosing the animation and text
 * by whether the request was accepted.
 */
package notification.request.ui

import android.view.View
import com.dravono.apps.android.ui.notification.request.model.RequestState
import com.dravono.apps.core.ui.CommonStrings
import com.dravono.apps.core.ui.base.ResourceIds
import io.PostActionMessageBinding

internal class RequestStatusBinder {

    /**
     * Returns a string resource, not an animation. Its resolved value is what gets passed to
     * `setAnimation`.
     */
    private fun statusAnimationRes(accepted: Boolean): Int =
        if (accepted) CommonStrings.p else CommonStrings.q

    private fun statusMessageRes(accepted: Boolean): Int =
        if (accepted) ResourceIds.i9 else ResourceIds.F

    /**
     * Covers all four states. IDLE and LOADING hide the panel. ACCEPTED and REJECTED show it, load
     * the matching animation, set the matching message, and start playing only after both are set.
     */
    fun bindStatus(state: RequestState, postActionMessageIncluded: PostActionMessageBinding) {
        when (state) {
            RequestState.IDLE, RequestState.LOADING -> {
                postActionMessageIncluded.root.visibility = View.GONE
            }

            RequestState.ACCEPTED, RequestState.REJECTED -> {
                val isAccepted = state == RequestState.ACCEPTED
                postActionMessageIncluded.root.visibility = View.VISIBLE
                val postActionMessageAnimation = postActionMessageIncluded.animation
                postActionMessageAnimation.setAnimation(
                    postActionMessageIncluded.root.context.getString(statusAnimationRes(isAccepted))
                )
                postActionMessageIncluded.statusText.setText(statusMessageRes(isAccepted))
                postActionMessageAnimation.playAnimation()
            }
        }
    }
}
