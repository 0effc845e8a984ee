/*
 * Shows an info row: an optional trimmed description in an expandable text and the unsectioned
 * custom fields in a Compose view. Image, link and download taps on the fields are forwarded to
 * the callbacks.
 */
package schedule.ui

import android.view.ViewGroup
import androidx.compose.runtime.remember
import app.theme2.AppColoring
import app.ui.binding.InfoBinding
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import com.dravono.apps.core.ui.utils.applyColoringToChildren
import com.dravono.apps.core.ui.utils.getLayoutInflater
import customfield.CustomFieldSectionComposeViewHolder
import jalritec.CustomFieldContentView
import ui.list.BaseViewHolder

class InfoViewHolder private constructor(
    private val binding: InfoBinding,
    private val callbacks: Callbacks,
) : BaseViewHolder<InfoItem>(binding.root) {

    interface Callbacks : CustomFieldSectionComposeViewHolder.Listener

    companion object {
        fun create(parent: ViewGroup, callbacks: Callbacks): InfoViewHolder {

            // The view is not attached here, because the RecyclerView adds the item view itself.
            val binding = InfoBinding.inflate(parent.getLayoutInflater(), parent, false)
            return InfoViewHolder(binding, callbacks)
        }
    }

    override fun bind(item: InfoItem, coloring: AppColoring) {
        super.bind(item, coloring)

        // The Compose content is replaced on each bind, so a reused holder draws only the current
        // item.
        binding.composeView.setContent {
            ContentInDravonoTheme(coloring = coloring) {
                CustomFieldContentView(
                    customFields = item.customFieldsWithoutSection,
                    onImageClick = remember(callbacks) { callbacks::onImageClicked },
                    onUrlClick = remember(callbacks) { callbacks::onUrlClicked },
                    onDownloadClick = remember(callbacks) { callbacks::onDownloadClicked }
                )
            }
        }

        binding.descriptionExpandableText.setTextOrHide(item.description?.trim())
        binding.descriptionExpandableText.applyColoringToChildren(coloring)
    }
}
