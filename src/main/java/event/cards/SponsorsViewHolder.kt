/*
 * Renders a sponsor section as stacked category blocks built from plain views on each bind. The
 * bind clears the container, then inflates a titled block for every category. Each block's row
 * container gets either one full-width image per sponsor or weighted rows of three or four logos.
 * A divider follows each category except the last. Each logo loads its URL with a placeholder and
 * reports clicks through the sponsor callbacks only when the sponsor has a link.
 */
package event.cards

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import app.event.sponsors.SponsorCategory
import app.event.sponsors.SponsorItem
import app.event.sponsors.SponsorSection
import app.theme2.AppColoring
import app.ui.binding.sections.SponsorCategoryBinding
import app.ui.binding.sections.SponsorContainerBinding
import app.ui.binding.sections.SponsorImageBinding
import app.ui.binding2.EmptyViewBinding
import imageloading.load
import ui.list.BaseViewHolder
import com.dravono.apps.core.ui.ImageResources
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.getViewHolderContext
import community.ui.SponsorCallbacks

class SponsorsViewHolder private constructor(
    binding: SponsorContainerBinding,
    private val callback: SponsorCallbacks,
) : BaseViewHolder<SponsorSection>(binding.root) {

    companion object Factory {
        fun create(parent: ViewGroup, callback: SponsorCallbacks): SponsorsViewHolder {
            val inflater = parent.getLayoutInflater()
            val binding = SponsorContainerBinding.inflate(inflater, parent, false)
            return SponsorsViewHolder(binding, callback)
        }
    }

    /**
     * Only the container is kept from the binding; every bind rebuilds its children.
     */
    private val container = binding.container

    override fun bind(item: SponsorSection, coloring: AppColoring) {
        super.bind(item, coloring)

        // Clearing first keeps a recycled holder from piling up views from earlier items.
        container.removeAllViews()
        val categories = item.categories
        // The divider test is by identity against the last element, so a category object repeated
        // as the last one also gets no divider. An empty list never reaches last().
        categories.forEach { category ->
            bindCategory(category = category, addDivider = category !== categories.last())
        }
    }

    private fun bindCategory(category: SponsorCategory, addDivider: Boolean) {
        // One full-width sponsor per row, otherwise rows of three or four
        val numberOfColumns: Int = if (category.allHidden) {
            1
        } else if (category.sponsors.size in intArrayOf(1, 2, 3, 5, 6, 9)) {
            3
        } else {
            4
        }

        val binding = SponsorCategoryBinding.inflate(
            LayoutInflater.from(this@SponsorsViewHolder.getViewHolderContext()),
            container,
            false,
        )
        binding.title.text = category.name

        // In the single-column path, scaled images go straight into the row container, with no row
        // or spacers.
        if (numberOfColumns == 1) {
            category.sponsors.forEach { sponsor ->
                addSponsor(binding.rowContainer, sponsor)
            }
        } else {
            // chunked can leave a shorter last row; its spacers keep the logos centered.
            category.sponsors.chunked(numberOfColumns).forEach { sponsorsInRow ->
                addSponsorRow(binding.rowContainer, sponsorsInRow)
            }
        }
        container.addView(binding.root)

        if (addDivider) {
            container.addView(createDivider())
        }
    }

    private fun addSponsor(parent: LinearLayout, sponsor: SponsorItem) {
        val image = createScaledSponsorImage(parent)

        parent.addView(image)
        bindSponsorImage(sponsor, image)
    }

    private fun addSponsorRow(parent: LinearLayout, sponsors: List<SponsorItem>) {
        val row = LinearLayout(this.getViewHolderContext())
        val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.gravity = Gravity.CENTER
        row.layoutParams = lp
        // A leading spacer plus one after each image gives n + 1 equal gaps; for example, 2 logos
        // share their row with 3 gaps.
        row.addView(createSpacer())

        sponsors.forEach { sponsor ->
            val image = inflateSponsorImage(row)
            row.addView(image)
            bindSponsorImage(sponsor, image)
            row.addView(createSpacer())
        }

        parent.addView(row)
    }

    private fun createDivider(): View {
        return EmptyViewBinding.inflate(
            LayoutInflater.from(this.getViewHolderContext()),
            container,
            false,
        ).root
    }

    private fun createSpacer(): Space {
        val space = Space(this.getViewHolderContext())
        // Zero width with weight 1 lets the horizontal row split its leftover width evenly among
        // the spacers.
        val params = LinearLayout.LayoutParams(0, 0)
        params.weight = 1f
        space.layoutParams = params
        return space
    }

    private fun inflateSponsorImage(parent: LinearLayout): ImageView {
        return SponsorImageBinding.inflate(
            LayoutInflater.from(this.getViewHolderContext()),
            parent,
            false,
        ).root
    }

    private fun createScaledSponsorImage(parent: LinearLayout): ImageView {
        val image = inflateSponsorImage(parent)
        // The cast relies on inflating against a LinearLayout parent, which produces
        // LinearLayout.LayoutParams even though the view is not attached.
        val params = image.layoutParams as LinearLayout.LayoutParams
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params.marginStart = 0
        params.marginEnd = 0
        image.layoutParams = params
        // Full width with wrap-content height and adjustViewBounds keeps the logo's aspect ratio.
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        image.adjustViewBounds = true
        return image
    }

    private fun bindSponsorImage(sponsor: SponsorItem, imageView: ImageView) {
        // Clickability is set before the listener. Passing null leaves it false, while a link
        // makes taps report the sponsor id rather than the link itself.
        imageView.isClickable = sponsor.link != null
        imageView.setOnClickListener(if (imageView.isClickable) { View.OnClickListener { callback.onSponsorClicked(sponsor.id) } } else { null })
        imageView.load(sponsor.logoUrl, ImageResources.PLACEHOLDER)
    }
}
