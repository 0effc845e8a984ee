/*
 * Turns a list of EventItem into rows, choosing a layout from each item's group type.
 * getItemViewType maps the group to an int view type, and onCreateViewHolder inflates the matching
 * binding. It then wraps the binding's views in an EventViews holder object and passes that, with
 * the shared callbacks, to EventItemViewHolder.create. Binding hands each holder its item plus the
 * base adapter's coloring.
 */
package community.ui

import android.view.ViewGroup
import app.community.EventItem
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.feature.community.model.EventGroupType
import community.databinding.CompactEventItemBinding
import community.databinding.GeneralEventItemBinding
import community.databinding.SuggestedEventItemBinding
import ui.list.BaseListAdapter
import ui.list.BaseViewHolder

class EventListAdapter(private val eventItemCallbacks: EventCallbacks) :
    BaseListAdapter<EventItem, BaseViewHolder<EventItem>>() {

    override fun onBindViewHolder(holder: BaseViewHolder<EventItem>, position: Int) {
        // The holder was built for this position's view type, so the item always matches the
        // layout it was inflated with.
        holder.bind(items[position], coloring)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<EventItem> {
        val eventViews: EventViews = when (viewType) {
            EVENT_GROUP_ONGOING_VIEW_TYPE -> GeneralEventItemBinding.inflate(
                parent.getLayoutInflater(),
                parent,
                false
            ).run {
                // The ongoing layout keeps its row views in a nested eventItem binding, so they
                // are read from there.
                GeneralEventItemViews(
                    bannerImage = eventItem.bannerImage,
                    titleText = eventItem.titleText,
                    dateText = eventItem.dateText,
                    virtualBadgeText = eventItem.virtualBadgeText,
                    root = root
                )
            }
            // Upcoming and past share one compact layout whose views sit directly on the binding.
            EVENT_GROUP_UPCOMING_VIEW_TYPE, EVENT_GROUP_PAST_VIEW_TYPE -> CompactEventItemBinding.inflate(
                parent.getLayoutInflater(),
                parent,
                false
            ).run {
                GeneralEventItemViews(
                    bannerImage = bannerImage,
                    titleText = titleText,
                    dateText = dateText,
                    virtualBadgeText = virtualBadgeText,
                    root = root
                )
            }
            EVENT_GROUP_SUGGESTED_VIEW_TYPE -> SuggestedEventItemBinding.inflate(
                parent.getLayoutInflater(),
                parent,
                false
            ).run {
                // The suggested row reuses the general views from its nested eventItem, plus an
                // arrow button and top bar; both root fields get this binding's outer root.
                SuggestedEventItemViews(
                    eventItemViews = GeneralEventItemViews(
                        bannerImage = eventItem.bannerImage,
                        titleText = eventItem.titleText,
                        dateText = eventItem.dateText,
                        virtualBadgeText = eventItem.virtualBadgeText,
                        root = root
                    ),
                    arrowButton = eventItem.arrowButton,
                    topBarView = topBar,
                    root = root
                )
            }
            else -> throw IllegalArgumentException("Not supported viewType: $viewType")
        }
        // Every branch returns an EventViews subtype, so one factory serves all four layouts.
        return EventItemViewHolder.create(eventViews, eventItemCallbacks)
    }

    /**
     * The when covers every group, so a new group stops this from compiling until it is mapped;
     * its view type also needs a branch above, or it falls to the exception.
     */
    override fun getItemViewType(position: Int) = when (items[position].eventGroupType) {
        EventGroupType.UPCOMING -> EVENT_GROUP_UPCOMING_VIEW_TYPE
        EventGroupType.ONGOING -> EVENT_GROUP_ONGOING_VIEW_TYPE
        EventGroupType.PAST -> EVENT_GROUP_PAST_VIEW_TYPE
        EventGroupType.SUGGESTED -> EVENT_GROUP_SUGGESTED_VIEW_TYPE
    }

    private companion object {
        /**
         * Values must stay distinct, since RecyclerView reuses holders by view type.
         */
        const val EVENT_GROUP_ONGOING_VIEW_TYPE = 0
        const val EVENT_GROUP_UPCOMING_VIEW_TYPE = 1
        const val EVENT_GROUP_PAST_VIEW_TYPE = 2
        const val EVENT_GROUP_SUGGESTED_VIEW_TYPE = 3
    }
}
