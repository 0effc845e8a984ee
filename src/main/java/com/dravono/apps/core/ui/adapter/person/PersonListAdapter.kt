/*
 * Renders one card's mixed header and person rows, choosing a text header holder or a person
 * holder by row kind. Person holders report taps through onSinglePersonClicked. That method
 * rebuilds a person-only list and passes the callback the tapped person, all persons and its
 * position.
 */
package com.dravono.apps.core.ui.adapter.person

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.SimplePersonProfile
import app.ui.typography.TextSize
import stickyheader.StickyHeaderAdapter
import stickyheader.TextHeaderViewHolder

class PersonListAdapter<T : SimplePersonProfile>(
    private val callbacks: PersonSelectionCallbacks<T>
) : StickyHeaderAdapter<PeopleCardRow<T>, RecyclerView.ViewHolder>() {

    private fun onSinglePersonClicked(person: T) {
        // Headers are dropped, so the index counts persons only; with rows [H, P1, H, P2], tapping
        // P2 gives index 1. If two persons are equal, indexOf returns the first match.
        val persons = items.filterIsInstance<PeopleCardRow.PersonRow<T>>().map { it.person }
        callbacks.onPersonSelected(person, persons, persons.indexOf(person))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is PeopleCardRow.HeaderRow -> (holder as TextHeaderViewHolder).bind(item, coloring)
            is PeopleCardRow.PersonRow -> {
                // The cast holds because getItemViewType maps PersonRow to PERSON_ROW_VIEW_TYPE,
                // and onCreateViewHolder builds this holder type for that value.
                val personViewHolder = holder as ConnectionRequestViewModel<T>
                personViewHolder.bind(item.person, coloring)
                val nextPos = position + 1
                // No divider after the last row or before a header
                personViewHolder.binding.divider.root.visibility =
                    if (itemCount <= nextPos || items[nextPos] is PeopleCardRow.HeaderRow) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
            }
        }
    }

    /**
     * Any view type other than the two constants below throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        return when (type) {
            HEADER_VIEW_TYPE -> TextHeaderViewHolder.create(parent, TextSize.REGULAR)
            PERSON_ROW_VIEW_TYPE -> ConnectionRequestViewModel(parent, ::onSinglePersonClicked)
            else -> throw IllegalArgumentException("Not supported view type: $type")
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is PeopleCardRow.PersonRow -> PERSON_ROW_VIEW_TYPE
            is PeopleCardRow.HeaderRow -> HEADER_VIEW_TYPE
        }
    }

    interface PersonSelectionCallbacks<T> {
        fun onPersonSelected(person: T, people: List<T>, index: Int)
    }

    companion object {
        private const val PERSON_ROW_VIEW_TYPE = 0
        /**
         * Kept distinct from the person type 0 so the two row kinds never share a holder.
         */
        private const val HEADER_VIEW_TYPE = Int.MAX_VALUE
    }
}
