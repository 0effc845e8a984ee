/*
 * Pages one ProgramListFragment per aggregation value, each built with the same view id and
 * content context. Item ids come from each value's hash code. containsItem and getItemId use the
 * same derivation, so an id reported for a position is recognised by containsItem while that value
 * stays in the list.
 */
package com.dravono.apps.feature.sessions.list

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.core.data.model.ContentContext
import event.Aggregation
import event.DateAggregation
import event.NoAggregation
import event.TextAggregation
import java.time.ZonedDateTime
import ui.list.BaseFragmentListAdapter

class SessionPagingAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val viewId: String,
    private val contentContext: ContentContext
) :
    BaseFragmentListAdapter<VersionedAggregationValue>(fragmentManager, lifecycle) {

    private fun itemIdOf(item: VersionedAggregationValue): Long {
       return item.hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return currentList.any { itemId == itemIdOf(it) }
    }

    override fun getItemId(position: Int): Long {
        val item = currentList.getOrNull(position)
        // Positions outside the current list yield NO_ID instead of throwing.
        return item?.let { itemIdOf(it) } ?: RecyclerView.NO_ID
    }

    override fun createFragment(position: Int): ProgramListFragment {
        return ProgramListFragment.newInstance(
            id = viewId,
            contentContext = contentContext,
            startAggregation = when (val it = getItem(position)) {
                is DateAggregation -> it.date
                // Only date aggregations carry a start date; the others start from the current
                // time.
                NoAggregation, is TextAggregation -> ZonedDateTime.now()
            },
            datesAggregation = getItem(position)
        )
    }

    /**
     * Unlike getItemId, this throws for a position outside the list.
     */
    fun getItem(position: Int): Aggregation {
        return currentList[position].aggregationValue
    }

    fun getItems(): List<Aggregation> {
        return currentList.map { it.aggregationValue }
    }
}
