/*
 * Shows the notification list in a RecyclerView with sticky headers. getItemViewType maps each
 * BaseNotificationItem, and for activities its concrete ActivityItem subtype, to an integer view
 * type. onCreateViewHolder builds the matching holder from that integer. onBindViewHolder then
 * casts the holder back and binds the item. The three methods stay correct only while every view
 * type constant pairs with exactly one holder kind. Holders receive the shared callbacks object
 * and a bound reference to shouldDisplaySeparator, so a holder decides about its separator by
 * reading the adapter's current items.
 */
package com.dravono.apps.android.ui.notification

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dravono.apps.core.ui.utils.getLayoutInflater

import app.activity2.MeetingAttendanceFeedbackActivity as ActionNotificationActivity
import app.activity2.ActivityItem
import app.activity2.ConnectionActivity
import app.activity2.EventActivity
import app.activity2.ExhibitorActivity
import app.activity2.MeetingActivity
import app.activity2.SessionCustomActivity
import app.activity2.TitledActivityItem
import com.dravono.apps.android.ui.notification.HorizontalRequestGroup as RequestGroupItem
import app.activity2.SessionRateActivity
import app.activity2.SessionReminderActivity
import app.activity2.UrlActivity

import ui.list.BaseViewHolder
import ui.list.Colorable
import ui.list.ColoredListItem
import ui.list.ShimmerViewHolder

import databinding.ItemLoadingBinding
import databinding.ItemNotificationLoadingBinding

import stickyheader.StickyHeaderAdapter

import app.ui.recycler.ExhibitorViewHolder
import app.ui.recycler.ItemViewHolder
import app.ui.recycler.MeetingAttendanceFeedbackViewHolder
import app.ui.recycler.MeetingViewHolder
import app.ui.recycler.RatingViewHolder
import app.ui.recycler.SessionItemViewHolder
import app.ui.recycler.UserViewHolder

/**
 * callbacks goes to every holder that accepts callbacks, while appColoringProvider goes only to
 * the request-group holder.
 */
class NotificationsAdapter(
    private val callbacks: NotificationsCallbacks,
    private val appColoringProvider: ColoredListItem
) : StickyHeaderAdapter<BaseNotificationItem, RecyclerView.ViewHolder>() {

    /**
     * The view type integers must all be distinct. HEADER_VIEW_TYPE uses Int.MAX_VALUE and the two
     * loading types are negative, so they cannot collide with the activity types 0 through 10.
     */
    private companion object {
        private const val HEADER_VIEW_TYPE = Int.MAX_VALUE
        private const val ITEM_LOADING_VIEW_TYPE = -2
        private const val LOADING_VIEW_TYPE = -1
        private const val REQUEST_GROUP_VIEW_TYPE = 0
        private const val ACTIVITY_VIEW_TYPE = 1
        private const val ACTION_NOTIFICATION_VIEW_TYPE = 2
        private const val CONNECTION_VIEW_TYPE = 3
        private const val SESSION_REMINDER_VIEW_TYPE = 4
        private const val MEETING_VIEW_TYPE = 5
        private const val URL_VIEW_TYPE = 6
        private const val SESSION_RATING_VIEW_TYPE = 7
        private const val EVENT_VIEW_TYPE = 8
        private const val SESSION_CUSTOM_VIEW_TYPE = 9
        private const val EXHIBITOR_VIEW_TYPE = 10
    }

    /**
     * Several view types reuse a holder class: ACTIVITY, URL and EVENT all get an ItemViewHolder
     * of TitledActivityItem, and SESSION_REMINDER and SESSION_CUSTOM share SessionItemViewHolder.
     * Any integer not listed throws IllegalArgumentException, so a new constant returned by
     * getItemViewType needs a branch here as well.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            HEADER_VIEW_TYPE -> NotificationHeaderViewHolder.create(parent, callbacks)
            ACTIVITY_VIEW_TYPE -> ItemViewHolder.create<TitledActivityItem>(
                parent,
                callbacks,
                shouldDisplaySeparator = ::shouldDisplaySeparator
            )
            ACTION_NOTIFICATION_VIEW_TYPE -> MeetingAttendanceFeedbackViewHolder.create(
                parent,
                callbacks,
                shouldDisplaySeparator = ::shouldDisplaySeparator
            )
            CONNECTION_VIEW_TYPE -> UserViewHolder.create(
                parent,
                callbacks,
                shouldDisplaySeparator = ::shouldDisplaySeparator
            )
            MEETING_VIEW_TYPE -> MeetingViewHolder.create(
                parent,
                callbacks,
                shouldDisplaySeparator = ::shouldDisplaySeparator
            )
            SESSION_REMINDER_VIEW_TYPE, SESSION_CUSTOM_VIEW_TYPE -> SessionItemViewHolder.create(
                parent,
                callbacks,
                shouldDisplaySeparator = ::shouldDisplaySeparator
            )
            SESSION_RATING_VIEW_TYPE -> RatingViewHolder.create(
                parent,
                callbacks,
                shouldDisplaySeparator = ::shouldDisplaySeparator
            )
            URL_VIEW_TYPE -> ItemViewHolder.create<TitledActivityItem>(
                parent,
                callbacks,
                shouldDisplaySeparator = ::shouldDisplaySeparator
            )
            EXHIBITOR_VIEW_TYPE -> ExhibitorViewHolder.create(
                parent,
                callbacks,
                shouldDisplaySeparator = ::shouldDisplaySeparator
            )
            EVENT_VIEW_TYPE -> ItemViewHolder.create<TitledActivityItem>(
                parent,
                callbacks,
                shouldDisplaySeparator = ::shouldDisplaySeparator
            )
            // The request group is the only holder built with the coloring provider and without a
            // separator function.
            REQUEST_GROUP_VIEW_TYPE -> RequestGroupViewHolder.create(parent, appColoringProvider, callbacks)
            ITEM_LOADING_VIEW_TYPE -> createItemShimmerHolder(parent)
            LOADING_VIEW_TYPE -> createFullShimmerHolder(parent)
            else -> throw IllegalArgumentException("Unsupported viewType=$viewType")
        }
    }

    /**
     * Inflates the full-screen loading layout without attaching it, since RecyclerView adds the
     * view itself. The layout's shimmer frame is wrapped in a ShimmerViewHolder.
     */
    private fun createFullShimmerHolder(parent: ViewGroup): ShimmerViewHolder {
        return with(ItemLoadingBinding.inflate(parent.getLayoutInflater(), parent, false)) {
            ShimmerViewHolder(
                itemView = root,
                shimmerFrameLayout = shimmer
            )
        }
    }

    /**
     * Works like createFullShimmerHolder but inflates the smaller per-item loading layout, so both
     * loading types share one holder class.
     */
    private fun createItemShimmerHolder(parent: ViewGroup): ShimmerViewHolder {
        return with(ItemNotificationLoadingBinding.inflate(parent.getLayoutInflater(), parent, false)) {
            ShimmerViewHolder(
                itemView = root,
                shimmerFrameLayout = shimmer
            )
        }
    }

    /**
     * The when has no else branch, so it must cover every BaseNotificationItem subtype; a new
     * subtype needs a branch here and in onBindViewHolder. Activity rows are refined further
     * through viewTypeOf.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = items[position]) {
            is HeaderItem -> HEADER_VIEW_TYPE
            is ActivityListItem -> viewTypeOf(item.activity)
            is ItemLoadingItem -> ITEM_LOADING_VIEW_TYPE
            is FullScreenLoadingItem -> LOADING_VIEW_TYPE
            is RequestGroupItem -> REQUEST_GROUP_VIEW_TYPE
        }
    }

    /**
     * The casts depend on getItemViewType and onCreateViewHolder having paired this position with
     * the right holder. For example, an ActivityListItem holding a MeetingActivity got
     * MEETING_VIEW_TYPE and therefore a MeetingViewHolder. Both loading items only start the
     * shimmer and bind no data.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is ActivityListItem -> (holder as BaseViewHolder<ActivityItem>).bind(item.activity, coloring)
            is HeaderItem -> (holder as NotificationHeaderViewHolder).bind(item, coloring)
            is RequestGroupItem -> (holder as RequestGroupViewHolder).bind(item, coloring)
            is ItemLoadingItem, FullScreenLoadingItem -> (holder as ShimmerViewHolder).showShimmer()
        }
    }

    /**
     * Headers count as the same item when their actionButton values are equal, with two nulls
     * equal, whatever their id or text. Activity rows match on activity id, so a seen-state change
     * is still treated as the same item. All other pairs fall back to the base comparison.
     */
    override fun areItemsSame(oldItem: BaseNotificationItem, newItem: BaseNotificationItem): Boolean {
        if (oldItem is HeaderItem && newItem is HeaderItem) {
            return oldItem.actionButton == newItem.actionButton
        }
        if (oldItem is ActivityListItem && newItem is ActivityListItem) {
            return oldItem.activity.id == newItem.activity.id
        }
        return super.areItemsSame(oldItem, newItem)
    }

    /**
     * The first matching subtype wins, so order matters if these classes overlap. Any activity
     * matching none of them, for example a plain TitledActivityItem, falls back to
     * ACTIVITY_VIEW_TYPE (1).
     */
    private fun viewTypeOf(activity: ActivityItem): Int = when (activity) {
        is ExhibitorActivity -> EXHIBITOR_VIEW_TYPE
        is ActionNotificationActivity -> ACTION_NOTIFICATION_VIEW_TYPE
        is ConnectionActivity -> CONNECTION_VIEW_TYPE
        is SessionReminderActivity -> SESSION_REMINDER_VIEW_TYPE
        is MeetingActivity -> MEETING_VIEW_TYPE
        is UrlActivity -> URL_VIEW_TYPE
        is SessionRateActivity -> SESSION_RATING_VIEW_TYPE
        is EventActivity -> EVENT_VIEW_TYPE
        is SessionCustomActivity -> SESSION_CUSTOM_VIEW_TYPE
        else -> ACTIVITY_VIEW_TYPE
    }

    /**
     * Returns true only when the previous row is an activity, so the first row and the row just
     * after a header, loader or request group get no separator. For example, with items [Header,
     * A, B], position 1 gives false and position 2 gives true.
     */
    internal fun shouldDisplaySeparator(position: Int) = position > 0 && items[position - 1] is ActivityListItem

    /**
     * Merges the callback interfaces of every holder this adapter creates, so one implementation
     * can be handed to all of them.
     */
    interface NotificationsCallbacks : ItemViewHolder.Callbacks,
        MeetingViewHolder.Callbacks,
        RatingViewHolder.RatingCallbacks,
        MeetingAttendanceFeedbackViewHolder.MeetingAttendanceFeedbackCallbacks,
        UserViewHolder.Callbacks,
        ExhibitorViewHolder.Callbacks,
        NotificationHeaderViewHolder.NotificationHeaderCallbacks,
        RequestGroupViewHolder.RequestGroupCallbacks
}
