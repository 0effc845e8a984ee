/*
 * Binds a meeting card that shows a title, a nested three-column grid of time slots, an accent
 * label and an optional see-more button. Each holder creates its own SlotAdapter and
 * GridLayoutManager and wires them once in init. bind then swaps in the card's slots and recolors
 * the views. Slot taps and see-more clicks leave through SlotCallbacks, so the holder itself keeps
 * no selection state.
 */
package meet.slots

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.theme2.AppColoring
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.utils.SpacingItemDecoration
import com.dravono.apps.core.ui.utils.applyPressedTextColor
import com.dravono.apps.core.ui.utils.getViewHolderContext
import com.dravono.apps.feature.briledor.meet.MeetingCard
import databinding.SlotCardBinding
import res.Dimens
import ui.list.BaseViewHolder
import ui.list.ColoredListItem

class SlotCardViewHolder(
    private val binding: SlotCardBinding,
    appColoringProvider: ColoredListItem,
    private val cardCallbacks: SlotCallbacks
) : BaseViewHolder<MeetingCard>(binding.root) {

    private val coloringProvider: ColoredListItem = appColoringProvider
    private val slotAdapter = SlotAdapter(
        appColoringProvider,
        cardCallbacks::onSlotSelected
    )
    /**
     * Uses three columns, and the span lookup below widens any non-slot row to the full span
     * count.
     */
    private val layoutManager: GridLayoutManager = GridLayoutManager(getViewHolderContext(this), 3)

    init {
        binding.slots.adapter = slotAdapter
        binding.slots.layoutManager = layoutManager
        // Disable change animations.
        (binding.slots.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        val slotMargin = binding.slots.context.resources.getDimensionPixelSize(Dimens.attendee_booker_slot_margin)
        // The predicate reuses isCardAt so the decoration can tell slot cells from headers, the
        // same test the span lookup uses.
        binding.slots.addItemDecoration(
            SpacingItemDecoration(
                slotMargin,
                false,
                { position -> slotAdapter.isCardAt(position) }
            )
        )
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // With spanCount 3, three slot cells share a row at span 1 each, while a header
                // takes span 3 and sits on a row of its own.
                return if (slotAdapter.isCardAt(position)) {
                    1
                } else {
                    layoutManager.spanCount
                }
            }
        }
    }

    interface SlotCallbacks {
        fun onSlotSelected(slotId: String)
        fun onSeeMore()
    }

    override fun bind(item: MeetingCard, coloring: AppColoring) {
        super.bind(item, coloring)
        binding.slotTitle.text = getViewHolderContext(this).getString(ResourceIds.slot_title, item.title)
        // Replacing the items on every bind lets a recycled holder show another card's slots
        // through the same adapter.
        slotAdapter.setItems(item.slots)
        binding.accentLabel.setTextColor(coloringProvider.colors2.accentColor)
        binding.seeMoreButton.applyPressedTextColor(coloringProvider.colors2.accentColor)
        binding.seeMoreButton.setVisibility(if (item.showSeeMore) View.VISIBLE else View.GONE)
        // The listener is set again on every bind. It only calls the shared callbacks, so it does
        // not depend on the bound item.
        binding.seeMoreButton.setOnClickListener {
            cardCallbacks.onSeeMore()
        }
    }
}
