/*
 * Shows linked exhibitors as a vertical list nested inside the details list, with an optional
 * header and a see-more button. create inflates the layout and fixes the two display flags for the
 * holder's lifetime, defaulting to see-more allowed and header hidden. One ExhibitorAdapter per
 * holder is reused across binds and only receives new items and coloring.
 */
package bravano.details.recycler

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.theme2.AppColoring
import com.dravono.apps.core.ui.utils.getViewHolderContext
import com.dravono.apps.core.ui.utils.inflate2 as inflate
import com.dravono.apps.core.ui.widget.ButtonUnderlined
import com.dravono.apps.feature.bravano.BravanoLayoutIds
import com.dravono.apps.feature.bravano.linked.LinkedBravanoSection
import exhibitor.ui.ExhibitorAdapter
import databinding.LinkedExhibitorsBinding
import ui.list.BaseViewHolder

/**
 * Row that lists linked bravano, built only through create.
 */
class LinkedBravanoViewHolder private constructor(
    linkedBravanoBinding: LinkedExhibitorsBinding,
    private val callbacks: LinkedBravanoCallbacks,
    private val displaySeeMore: Boolean,
    private val displayHeader: Boolean
) : BaseViewHolder<LinkedBravanoSection>(linkedBravanoBinding.root) {

    companion object {
        fun create(
            parent: ViewGroup,
            callbacks: LinkedBravanoCallbacks,
            displaySeeMore: Boolean = true,
            displayHeader: Boolean = false
        ): LinkedBravanoViewHolder =
            LinkedBravanoViewHolder(
                LinkedExhibitorsBinding.bind(parent.inflate(BravanoLayoutIds.linked_bravano)),
                callbacks,
                displaySeeMore,
                displayHeader
            )
    }

    override fun bind(item: LinkedBravanoSection, coloring: AppColoring) {
        super.bind(item, coloring)
        linkedAdapter.setColoring(coloring)
        linkedAdapter.setItems(item.bravano)
        // See more appears only when both the item and this holder allow it. For example,
        // shouldDisplaySeeMore true with displaySeeMore false keeps it hidden.
        seeMoreButton.isVisible = item.shouldDisplaySeeMore && displaySeeMore
        header.isVisible = displayHeader
    }

    private val linkedRecyclerView: RecyclerView = linkedBravanoBinding.linkedBravanoRecyclerView
    private val seeMoreButton: ButtonUnderlined = linkedBravanoBinding.seeMoreButton
    private val header: TextView = linkedBravanoBinding.header

    private val linkedAdapter = ExhibitorAdapter(callbacks)

    /**
     * Must follow the property declarations, since initializers and init blocks run in textual
     * order.
     */
    init {
        linkedRecyclerView.adapter = linkedAdapter
        linkedRecyclerView.layoutManager = LinearLayoutManager(getViewHolderContext())

        seeMoreButton.setOnClickListener { callbacks.onSeeMore() }
    }

    /**
     * Extends the nested adapter's callbacks, so the same object handles clicks on listed
     * exhibitors and on the see-more button.
     */
    interface LinkedBravanoCallbacks : ExhibitorAdapter.AdapterCallbacks {
        fun onSeeMore()
    }
}
