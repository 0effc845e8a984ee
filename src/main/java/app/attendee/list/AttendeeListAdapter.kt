/*
 * Shows attendee items in a RecyclerView, where each sealed item kind gets its own view type and
 * holder. getItemViewType turns an item into a code (0, 1 or Int.MAX_VALUE), and
 * onCreateViewHolder builds the matching holder for that code. onBindViewHolder then casts the
 * holder back by item kind, so these three methods must stay in agreement. A person click passes
 * through onSinglePersonClicked to notifyPersonClicked, which reports the full list of persons and
 * the clicked person's index within it.
 */
package app.attendee.list

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.ShimmerLoadingBinding2
import app.ui.typography.TextSize
import com.dravono.apps.core.ui.adapter.person.SinglePersonViewHolder
import app.model.Person as SimpleEventPerson
import com.dravono.apps.core.ui.utils.getLayoutInflater
import ui.list.BaseListAdapter
import stickyheader.TextHeaderViewHolder
import ui.list.ShimmerViewHolder

class AttendeeListAdapter(private val onPersonClicked : (List<SimpleEventPerson>, Int) -> Unit) : BaseListAdapter<AttendeeListItem, RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(val element = items[position]) {
            is AttendeeListItem.Person -> {
                val personHolder = holder as SinglePersonViewHolder
                personHolder.bind(element.getPerson(), coloring)
                // The divider shows only when a next item exists and is not a header. With 3
                // items, position 2 gets no divider because itemCount - 1 = 2 is not greater than
                // 2.
                personHolder.binding.divider.root.isVisible = itemCount - 1 > position && items[position + 1] !is AttendeeListItem.Header
            }
            is AttendeeListItem.Header -> (holder as TextHeaderViewHolder)
                .bind(element, coloring)
            is AttendeeListItem.Empty -> (holder as ShimmerViewHolder).showShimmer()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // These codes must match the ones returned by getItemViewType, or the casts in
            // onBindViewHolder fail.
            Int.MAX_VALUE ->
                TextHeaderViewHolder.create(parent, TextSize.REGULAR)
            0 -> {
                val binding = ShimmerLoadingBinding2.inflate(parent.getLayoutInflater(), parent, false)
                ShimmerViewHolder(binding.root, binding.shimmerLayout, binding.firstPlaceholder)
            }
            // The holder gets a function reference, so a click on any person row goes back through
            // notifyPersonClicked.
            1 -> SinglePersonViewHolder(parent, ::onSinglePersonClicked)
            else -> throw IllegalArgumentException("Not supported view type: $viewType")
        }
    }

    // 0: shimmer placeholder, 1: person, Int.MAX_VALUE: header
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is AttendeeListItem.Person -> 1
            is AttendeeListItem.Header -> Int.MAX_VALUE
            is AttendeeListItem.Empty -> 0
        }
    }

    private fun onSinglePersonClicked(
        personId: SimpleEventPerson
    ) {
        notifyPersonClicked(personId)
    }

    private fun notifyPersonClicked(person: SimpleEventPerson) {
        val persons = items
            .filterIsInstance<AttendeeListItem.Person>()
            .map { it.getPerson() }
        // The index is counted in the person-only list, not the adapter position. For [Header, A,
        // Header, B], clicking B reports ([A, B], 1). List.indexOf gives -1 when no equal person
        // is found.
        onPersonClicked(persons, persons.indexOf(person))
    }

    private companion object
}
