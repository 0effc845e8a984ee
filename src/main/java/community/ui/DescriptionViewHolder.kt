/*
 * Shows an event summary as one list row: a banner image, a title and an expandable description,
 * tinted from the AppColoring passed to bind. The holder is built only through create, which
 * inflates the layout into a DescriptionBinding, and bind then copies each field of the summary
 * into the bound views.
 */
package community.ui

import android.view.View
import android.view.ViewGroup
import app.community.Summary as EventSummary
import app.community.params.ParamsDrawable
import app.community.params.ParamsLayout
import app.theme2.AppColoring
import com.dravono.apps.core.ui.utils.inflate2
import com.dravono.apps.core.ui.utils.parseHtml
import com.dravono.apps.core.ui.utils.setTextOrHide
import databinding.DescriptionBinding
import imageloading.ImageLoader
import ui.list.BaseViewHolder

class DescriptionViewHolder private constructor(
    binding: DescriptionBinding
) : BaseViewHolder<EventSummary>(binding.root) {
    
    private val bannerImage = binding.bannerImage
    private val description = binding.description
    private val title = binding.title
    
    override fun bind(item: EventSummary, coloring: AppColoring) {
        super.bind(item, coloring)
        // A null description becomes an empty string through orEmpty before setTextOrHide sees it;
        // otherwise the HTML is parsed and trimmed first.
        description.setTextOrHide(item.description?.parseHtml()?.trim()?.toString().orEmpty())
        description.getTv().setInitialMaxLines(10)
        description.getTv().setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
        description.setSeeMorePressedColor(coloring.secondaryColor)
        ImageLoader.load(
            bannerImage,
            item.bannerUrl,
            ParamsDrawable.placeholder
        )
        // The title follows the same null-to-empty path as the description above.
        title.setTextOrHide(item.title?.parseHtml()?.trim()?.toString().orEmpty())
        title.setTextColor(coloring.textColor)
    }
    
    companion object {

        fun create(parent: ViewGroup): DescriptionViewHolder {
            val binding = DescriptionBinding.bind(
                parent.inflate2(ParamsLayout.descriptionLayout)
            )
            
            return DescriptionViewHolder(binding)
        }
    }
}
