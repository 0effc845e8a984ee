/*
 * Builds square name tags for participants and reports tag clicks through Callbacks. create sizes
 * each tag to an eighth of the parent's width. bind sets the label and picks the highlight tint
 * for a HighlightedParticipant and the default tint for any other participant.
 */
package app.chat.video2

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import app.theme2.AppColoring
import app.ui.binding.ItemNameTagBinding
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.toColorStateList
import com.dravono.apps.feature.chat.video.HighlightedParticipant
import com.dravono.apps.feature.chat.video.Participant
import ui.list.BaseViewHolder

class NameTagViewHolder private constructor(
        binding: ItemNameTagBinding,
        callbacks: Callbacks
) : BaseViewHolder<Participant>(binding.root) {

    private val text = binding.text

    /**
     * Both tints are parsed once for each holder and reused on every bind, so rebinding never
     * allocates a color list.
     */
    private val defaultTint = Color.parseColor("#1f5103").toColorStateList()
    private val highlightTint = Color.parseColor("#303030").toColorStateList()

    init {
        // The listener is set once for each holder and reads the holder's current item when
        // tapped, so a recycled holder reports the participant it is bound to now.
        text.setOnClickListener { onItemClicked(callbacks, this, it) }
    }

    override fun bind(item: Participant, coloring: AppColoring) {
        super.bind(item, coloring)
        text.text = item.label
        // The tint is chosen by runtime type alone; the coloring passed to bind does not affect
        // it.
        text.backgroundTintList = when (item) {
            is HighlightedParticipant -> highlightTint
            else -> defaultTint
        }
    }

    interface Callbacks {

        fun onNameClicked(item: Participant)
    }

    companion object {
        private const val SIZE = 8

        private fun onItemClicked(callbacks: Callbacks, holder: NameTagViewHolder, view: View) {
            callbacks.onNameClicked(holder.item)
        }

        fun create(parent: ViewGroup, callbacks: Callbacks): NameTagViewHolder {
            // Uses the parent's width at creation time: a 800px-wide parent gives 100x100 tags,
            // and a parent not yet laid out (width 0) gives 0x0 tags.
            val size = parent.width / SIZE
            val binder = ItemNameTagBinding.inflate(parent.getLayoutInflater(), parent, false)
            binder.root.layoutParams = binder.root.layoutParams.also {
                it.width = size
                it.height = size
            }
            return NameTagViewHolder(binder, callbacks)
        }
    }
}
