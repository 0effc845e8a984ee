/*
 * Shows past meetings as a plain list. items and coloring are inherited from BaseListAdapter, and
 * each row's binding is handed to PastMeetingViewHolder.
 */
package com.dravono.apps.core.ui.adapter.vh.meeting

import android.view.ViewGroup
import ui.list.BaseListAdapter

internal class PastMeetingAdapter : BaseListAdapter<PastMeeting, PastMeetingViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PastMeetingViewHolder =
        PastMeetingViewHolder.create(parent)

    override fun onBindViewHolder(holder: PastMeetingViewHolder, position: Int) {
        holder.bind(items[position], coloring)
    }
}
