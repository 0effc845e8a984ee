package app.people.recycler

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.theme2.AppColoring
import app.ui.binding2.ComposeHostBinding
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.feature.people.person.AboutMeSection

class AboutMeSectionComposeViewHolder(
    private val binding: ComposeHostBinding,
    private val listener: Listener
): RecyclerView.ViewHolder(binding.root) {

    companion object {

        /**
         * attachToRoot is false because RecyclerView attaches the holder's view itself.
         */
        fun create(parent: ViewGroup, listener: Listener): AboutMeSectionComposeViewHolder {
            val binding = ComposeHostBinding.inflate(parent.getLayoutInflater(), parent, false)
            return AboutMeSectionComposeViewHolder(binding, listener)
        }
    }

    /**
     * Each bind replaces the whole composition content, so a recycled holder shows only the latest
     * item and coloring. The listener is fixed at creation and shared across binds.
     */
    fun bind(item: AboutMeSection, coloring: AppColoring) {
        binding.composeView.setContent {
            ContentInDravonoTheme(coloring = coloring) {
                AboutMeSection(
                    item = item,
                    listener = listener
                )
            }
        }
    }

    interface Listener {
        fun onEditClicked()
        fun onImageClicked(url: String)
        fun onDownloadClicked(url: String)
        fun onUrlClicked(url: String)
    }
}
