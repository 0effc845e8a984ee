/*
 * Shows a join-event prompt in a list by wrapping a LottieErrorComposeView. create builds the view
 * from the parent's context, and bind sets its title, message and animation.
 */
package community.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.compose.components.lottie.LottieErrorComposeView

class JoinEventViewHolder private constructor(private val view: LottieErrorComposeView) : RecyclerView.ViewHolder(view.rootView) {

    fun bind() = with(view) {
        title = context.getString(ResourceIds.joinEventTitle)
        message = context.getString(ResourceIds.joinEventMessage)
        animFile = ANIMATION_FILE
    }

    companion object Factory {
        /**
         * Asset path of the animation assigned on each bind.
         */
        private const val ANIMATION_FILE = "json/join_event.json"

        fun create(parent: ViewGroup): JoinEventViewHolder {
            val view = LottieErrorComposeView(parent.context)
            return JoinEventViewHolder(view)
        }
    }
}
