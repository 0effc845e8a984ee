/*
 * Binds a details section into a recycler card. The constructor hides the edit button once. bind
 * fills the expandable description, the Compose custom-field content and the header visibility
 * from the item, then colors the description from the given coloring. The callbacks given to
 * create are forwarded to showFields as the image, URL and download click handlers. Instances come
 * only from create, which inflates the detail card layout into the parent and binds it.
 */
package bravano.details.recycler

import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import com.dravono.apps.core.ui.utils.inflate2 as inflateLayout
import com.dravono.apps.core.ui.utils.parseHtml
import com.dravono.apps.core.ui.widget.ExpandableTextLayout
import com.dravono.apps.feature.bravano.BravanoLayoutIds
import com.dravono.apps.feature.bravano.details.model.DetailsSection as DetailCardItem
import ui.list.BaseViewHolder
import customfield.CustomFieldSectionComposeViewHolder
import jalritec.CustomFieldContentView as showFields
import rx.DetailCardBinding
import app.theme2.AppColoring

class DetailCardViewHolder private constructor(
    binding: DetailCardBinding,
    private val callbacks: DetailCardCallbacks,
) : BaseViewHolder<DetailCardItem>(binding.root) {

    private val customFieldsComposeView: ComposeView = binding.customFieldsComposeView
    private val description: ExpandableTextLayout = binding.description
    private val header: TextView = binding.header

    init {
        // Done once at construction and never touched in bind, so the edit button stays hidden for
        // every item this holder is reused for.
        binding.editButton.isVisible = false
    }

    override fun bind(item: DetailCardItem, coloring: AppColoring) {
        super.bind(item, coloring)

        // A null description yields an empty string; otherwise the parsed HTML is trimmed of
        // surrounding whitespace before display.
        description.text = (item.description?.parseHtml())?.trim() ?: ""
        description.isVisible = (item.description != null)
        // Runs on every bind, so a recycled holder composes the current item's custom fields and
        // coloring.
        customFieldsComposeView.setContent {
            ContentInDravonoTheme(coloring = coloring) {
                showFields(
                    customFields = item.customFields,
                    onImageClick = callbacks::onImageClicked,
                    onUrlClick = callbacks::onUrlClicked,
                    onDownloadClick = callbacks::onDownloadClicked,
                )
            }
        }
        // The header is hidden when the card has nothing to show.
        header.isGone = (item.description == null && item.customFields.isEmpty())
        description.setSeeMorePressedColor(coloring.secondaryColor)
        description.setTextColors(coloring.textColor, coloring.secondaryColor)
    }

    interface DetailCardCallbacks : CustomFieldSectionComposeViewHolder.Listener

    companion object {

        fun create(parent: ViewGroup, callbacks: DetailCardCallbacks): DetailCardViewHolder {
            val binding = DetailCardBinding.bind(
                parent.inflateLayout(BravanoLayoutIds.detailCard)
            )
            return DetailCardViewHolder(binding, callbacks)
        }
    }
}
