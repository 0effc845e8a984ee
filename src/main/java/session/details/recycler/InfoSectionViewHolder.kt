/*
 * Binds an InfoSection2 to a row that holds an expandable HTML description and a Compose list of
 * custom fields. The Factory inflates the layout, and bind shows or hides the description. bind
 * then resets the Compose content and routes image, URL and download clicks to SectionCallbacks.
 */
package session.details.recycler

import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView

import app.theme2.AppColoring
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import ui.list.BaseViewHolder
import com.dravono.apps.core.ui.utils.inflate2
import com.dravono.apps.core.ui.utils.parseHtml
import com.dravono.apps.core.ui.widget.ExpandableTextLayout
import com.dravono.apps.feature.sessions.details.InfoSection as InfoSection2

import customfield.CustomFieldSectionComposeViewHolder.Listener as CustomFieldsSection

import databinding.ItemInfoSectionBinding

import jalritec.CustomFieldContentView as CustomFieldList

import sessions.R as SessionsR

class InfoSectionViewHolder(
    binding: ItemInfoSectionBinding,
    private val callbacks: SectionCallbacks
) : BaseViewHolder<InfoSection2>(binding.root) {

    /**
     * Adds no members; implementers supply the listener's onImageClicked, onUrlClicked and
     * onDownloadClicked.
     */
    interface SectionCallbacks : CustomFieldsSection

    private val descriptionView: ExpandableTextLayout = binding.description
    private val customFieldsView: ComposeView = binding.customFieldsComposeView

    override fun bind(item: InfoSection2, coloring: AppColoring) {
        super.bind(item, coloring)

        val htmlDescription = item.htmlDescription
        // Visibility is set both ways on every bind, because a recycled holder may have hidden
        // this view for an earlier item.
        descriptionView.visibility = if (htmlDescription == null) View.GONE else View.VISIBLE
        if (htmlDescription != null) {
            // The HTML is parsed into styled text, and leading and trailing whitespace is trimmed.
            descriptionView.setText(htmlDescription.parseHtml().trim())
            // Set only for a shown description, taking the see-more press color from this bind's
            // coloring.
            descriptionView.setSeeMorePressedColor(coloring.secondaryColor)
        }

        // setContent on each bind replaces the earlier composition, so fields from a recycled item
        // do not linger.
        customFieldsView.setContent {
            ContentInDravonoTheme(coloring = coloring) {
                CustomFieldList(
                    customFields = item.customFieldsWithoutSection,
                    onImageClick = callbacks::onImageClicked,
                    onUrlClick = callbacks::onUrlClicked,
                    onDownloadClick = callbacks::onDownloadClicked
                )
            }
        }
    }

    companion object Factory {
        fun create(parent: ViewGroup, callbacks: SectionCallbacks): InfoSectionViewHolder {
            val binding = ItemInfoSectionBinding.bind(parent.inflate2(SessionsR.layout.item_info_section))
            return InfoSectionViewHolder(binding, callbacks)
        }
    }

}
