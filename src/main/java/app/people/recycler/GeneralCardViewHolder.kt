/*
 * Shows a GeneralSection as a Compose card inside a list row and sends the card's events to a
 * Callbacks object supplied by the owner. create inflates the row's ComposeView binding, bind sets
 * the themed composable for each item, and every event the card raises goes through
 * onGeneralCardComposeViewEvent, which calls one callback per event type. Only ImageClicked passes
 * data along, its url.
 */
package app.people.recycler

import android.view.ViewGroup
import app.people.recycler.ProfileEvent as GeneralCardViewEvent
import app.theme2.AppColoring
import app.ui.binding2.ComposeViewBinding
import ui.list.BaseViewHolder
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.feature.people.person.GeneralSection

class GeneralCardViewHolder(private val binding: ComposeViewBinding, private val callbacks: Callbacks) : BaseViewHolder<GeneralSection>(binding.root) {
    override fun bind(item: GeneralSection, coloring: AppColoring) {
        super.bind(item, coloring)

        // Calling setContent on each bind replaces the previous composition, so a recycled holder
        // shows only the newest item.
        binding.composeView.setContent {
            ContentInDravonoTheme(coloring = coloring, content = {
                GeneralCardView(item, this::onGeneralCardComposeViewEvent)
            })
        }
    }

    /**
     * Receives events from the composable and handles none of them itself, so what each tap does
     * depends entirely on the Callbacks passed at construction.
     */
    private fun onGeneralCardComposeViewEvent(event: GeneralCardViewEvent) {
        when (event) {
            is GeneralCardViewEvent.ImageClicked -> callbacks.onImageClicked(event.url)
            GeneralCardViewEvent.BookMeeting -> callbacks.onClose()
            GeneralCardViewEvent.ConnectClick -> callbacks.onConnect()
            GeneralCardViewEvent.GeneralCardEdit -> callbacks.onSave()
            GeneralCardViewEvent.RequestAuthorization -> callbacks.onDetails()
            GeneralCardViewEvent.SendMessage -> callbacks.onFollow()
            GeneralCardViewEvent.SharePersonProfileClicked -> callbacks.onRefresh2()
            GeneralCardViewEvent.VideoCall -> callbacks.onMessage()
        }
    }

    interface Callbacks {
        fun onClose()
        fun onImageClicked(url: String)
        fun onFollow()
        fun onMessage()
        fun onConnect()
        fun onRefresh2()
        fun onDetails()
        fun onSave()
    }

    companion object {
        /**
         * Inflates with attachToParent false, so parent only supplies layout parameters and the
         * view is not added to it here.
         */
        fun create(parent: ViewGroup, callbacks: Callbacks): GeneralCardViewHolder {
            return GeneralCardViewHolder(ComposeViewBinding.inflate(parent.getLayoutInflater(), parent, false), callbacks)
        }
    }
}
