/*
 * Renders one MeetingListSection as a RecyclerView row that contains its own nested list of
 * meeting cards. create inflates the layout and builds the holder. The holder owns one
 * MeetingAdapter, attached once in init and given the same Callbacks, so card events and section
 * events reach the same listener. Each bind sets the header, builds the description with an
 * optional tappable book-another link, submits the section's meetings to the nested adapter and
 * sets up the see-all button.
 */
package com.dravono.apps.core.ui.adapter.vh.meeting

import android.annotation.SuppressLint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dravono.apps.core.ui.adapter.vh.meeting.MeetingSectionBinding
import app.theme2.AppColoring
import com.dravono.apps.core.ui.ColorPalette
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.utils.applyPressedTextColor
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.getViewHolderContext
import com.dravono.apps.core.ui.utils.setTextOrHide
import ui.list.BaseViewHolder

class MeetingSectionViewHolder private constructor(
    private val binding: MeetingSectionBinding,
    private val callbacks: Callbacks
) : BaseViewHolder<MeetingListSection>(binding.root) {

    /**
     * Card callbacks are inherited. Implementers must provide onBookAnotherMeetingClicked, while
     * onSeeAllClicked does nothing unless overridden.
     */
    interface Callbacks : ParticipantBookedMeetingCardViewHolder.ParticipantBookedMeetingCallbacks {
        fun onSeeAllClicked() {}
        fun onBookAnotherMeetingClicked()
        /** The exhibitor page's fold of the list after "see all"; nothing by default. */
        fun onSeeLessClicked() {}
    }

    companion object {
        fun create(parent: ViewGroup, callbacks: Callbacks): MeetingSectionViewHolder {
            val binding = MeetingSectionBinding.inflate(
                parent.getLayoutInflater(), 
                parent, 
                false
            )
            return MeetingSectionViewHolder(binding, callbacks)
        }
    }

    /**
     * A single adapter lives as long as the holder, so rebinding to another section only swaps the
     * list it shows.
     */
    private val adapter = MeetingAdapter(callbacks)

    /**
     * Turning off change animations stops rows from cross-fading when an item is updated in place.
     * The cast requires the nested RecyclerView to use a SimpleItemAnimator and throws otherwise.
     */
    init {
        binding.recyclerView.adapter = adapter
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    /**
     * Appends the CTA after the description with one separating space, and makes only the CTA
     * clickable. For example, "You have 2 meetings" plus "Book another" puts the span on
     * characters 20 to 32. An empty description puts it on 0 to 12 with no leading space.
     */
    private fun buildDescriptionText(
        description: String,
        ctaText: String,
        onClick: () -> Unit
    ): SpannedString {
        val oldString = SpannableStringBuilder()
        if (description.isNotEmpty()) {
            oldString.append(description)
            oldString.append(" ")
        }
        // ClickableSpan draws its text as a link by default and calls onClick when the link is
        // tapped.
        val cta = CallbackSpan(onClick)
        val start = oldString.length
        oldString.append(ctaText)
        oldString.setSpan(cta, start, oldString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        return SpannedString(oldString)
    }

    /**
     * Both results are colour resource ids, which bindDescription resolves through Resources.
     */
    private fun resolveDescriptionColor(meetingsLimitReached: Boolean): Int =
        if (meetingsLimitReached) {
            ColorPalette.limitReachedText
        } else {
            ColorPalette.defaultText
        }

    private fun bindDescription(
        description: String,
        showBookAnotherMeetingButton: Boolean,
        meetingsLimitReached: Boolean
    ) {
        // Without the book-another flag the description is shown as plain text with no link.
        val descriptionText: CharSequence = if (showBookAnotherMeetingButton) {
            val context = binding.descriptionText.context
            val ctaText = context.resources.getString(ResourceIds.bookAnotherMeeting)
            buildDescriptionText(description, ctaText, callbacks::onBookAnotherMeetingClicked)
        } else {
            description
        }

        binding.descriptionText.text = descriptionText
        // The view is hidden only when there is no description and no CTA.
        binding.descriptionText.isVisible = descriptionText.isNotEmpty()

        // Get indicated color resource id and apply to text color
        val colorResId = resolveDescriptionColor(meetingsLimitReached)
        binding.descriptionText.setTextColor(
            binding.descriptionText.resources.getColor(colorResId, null)
        )

        // ClickableSpan receives taps only when the TextView uses a LinkMovementMethod.
        binding.descriptionText.movementMethod = LinkMovementMethod.getInstance()
    }

    @SuppressLint("SetTextI18n")
    override fun bind(item: MeetingListSection, coloring: AppColoring) {
        super.bind(item, coloring)

        // setTextOrHide is given the title directly, so the header row can disappear depending on
        // the title value.
        binding.headerText.setTextOrHide(item.title)
        bindDescription(item.description, item.showBookAnotherMeetingButton, item.meetingsLimitReached)

        // The section's list goes straight to the nested adapter, which shows it as the meeting
        // cards.
        adapter.submitList(item.items)
        
        binding.seeAllButton.isVisible = item.showSeeAllButton
        binding.seeAllButton.text = getViewHolderContext().getString(ResourceIds.seeAll)
        // The listener is replaced on each bind, so it always forwards to the current callbacks.
        binding.seeAllButton.setOnClickListener { callbacks.onSeeAllClicked() }
        binding.seeAllButton.applyPressedTextColor(coloring.secondaryColor)
    }

    /**
     * Adapts a Kotlin lambda to ClickableSpan. The clicked view is ignored.
     */
    private class CallbackSpan(private val action: () -> Unit): ClickableSpan() {
        override fun onClick(widget: View) = action()
    }
}
