/*
 * Binds a Program into a card row of a list. The row shows the title, a date and time range with
 * the duration, an optional banner and a compose bookmark button. Row clicks and bookmark clicks
 * are forwarded to the ProgramCardCallbacks given at creation. After binding, a caller may invoke
 * fixItemHeight, which posts a measurement that lets the row grow to fit its content.
 */
package app.listing

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.theme2.AppColoring
import app.ui.binding2.CardComposeBinding
import com.dravono.apps.core.ui.ImageResources
import com.dravono.apps.core.ui.adapter.program.bookmark.bindSessionBookmarkButton
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.getViewHolderContext
import eventdate.DateTimeFormatFactory
import imageloading.loadImage
import java.time.Duration
import ui.list.BaseViewHolder

class ProgramCardViewHolder(
    private val binding: CardComposeBinding,
    private val callbacks: ProgramCardCallbacks,
    private val displayBanner: Boolean
) : BaseViewHolder<Program>(binding.root) {

    companion object Factory {
        fun create(
            parent: ViewGroup,
            callbacks: ProgramCardCallbacks,
            displayBanner: Boolean
        ): ProgramCardViewHolder {
            // The row is inflated with attachToParent false, because the list attaches the
            // holder's view itself.
            val binding = CardComposeBinding.inflate(parent.getLayoutInflater(), parent, false)
            return ProgramCardViewHolder(binding, callbacks, displayBanner)
        }
    }

    /**
     * The formatters and separator labels are built once per holder from its context and reused on
     * every bind.
     */
    private val dateFormat = DateTimeFormatFactory.createFormatter(getViewHolderContext(), "EEEE MMMM d, yyyy T")
    private val timeFormat = DateTimeFormatFactory.createFormatter(getViewHolderContext(), "T")
    private val ofLabel = getViewHolderContext().getString(ResourceIds.rangeSeparator)
    private val atLabel = getViewHolderContext().getString(ResourceIds.durationSeparator)

    @SuppressLint("SetTextI18n")
    override fun bind(item: Program, coloring: AppColoring) {
        super.bind(item, coloring)
        binding.divider.setBackgroundColor(coloring.secondaryColor)

        binding.subtitleView.text = item.title
        binding.subtitleView.setTextColor(coloring.textColor)
        val duration = Duration.between(item.beginsAt, item.endsAt)
        // The duration is truncated to whole minutes. For example, 09:00 to 10:30 gives 90. The
        // first character of the formatted start is title-cased.
        binding.titleView.text = dateFormat.format(item.beginsAt).replaceFirstChar { it.titlecase() } +
                " $ofLabel ${timeFormat.format(item.endsAt)} $atLabel ${getViewHolderContext().getString(ResourceIds.durationMinutes, duration.toMinutes().toString())}"

        // The image is loaded only when banners are shown. Otherwise the visibility lines below
        // hide both the image and the icon.
        if (displayBanner) {
            binding.imageView.loadImage(item.bannerUrl, ImageResources.bannerPlaceholder)
        }

        binding.iconView.isVisible = displayBanner
        binding.imageView.isVisible = displayBanner

        // The listener is set again on each bind, so a recycled holder reports the item it
        // currently shows.
        itemView.setOnClickListener { onItemClicked(item, it) }
        bindBookmark(item, coloring)
    }

    private fun bindBookmark(item: Program, coloring: AppColoring) {
        val composeView = binding.composeView
        bindSessionBookmarkButton(composeView, item, coloring) {
            onBookmarkClicked(item)
        }
    }

    private fun onItemClicked(item: Program, view: View) {
        callbacks.onProgramClick(item)
    }

    private fun onBookmarkClicked(item: Program) {
        callbacks.onBookmarkClick(item)
    }

    fun fixItemHeight() {
        // The posted runnable runs after pending layout work, when the item's width is known.
        itemView.post {
            adjustHeight(this)
        }
    }

    private fun adjustHeight(holder: ProgramCardViewHolder) {
        // The post may run after the view was detached, so measuring is skipped in that case.
        if (!holder.itemView.isAttachedToWindow) return

        // We ask the view if could grow.
        val wspec = View.MeasureSpec.makeMeasureSpec(holder.itemView.width, View.MeasureSpec.EXACTLY)
        // The width is kept exactly at the current width and the height is left unbounded, so the
        // measure reports the full content height.
        val hspec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        holder.itemView.measure(wspec, hspec)

        // The row only ever grows. If the measured height is at or below the current height, the
        // layout params are left untouched.
        if (holder.itemView.measuredHeight > holder.itemView.height) {
            // if it can then it fix it to the possible height.
            val layoutParams = holder.itemView.layoutParams
                    ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
            layoutParams.height = holder.itemView.measuredHeight
            holder.itemView.layoutParams = layoutParams
        }
    }

    /**
     * This is implemented by the list's owner to handle row taps and bookmark toggles for the
     * bound Program.
     */
    interface ProgramCardCallbacks {
        fun onProgramClick(program: Program)
        fun onBookmarkClick(program: Program)
    }

}
