/*
 * Tells ListAdapter's DiffUtil how to compare MeetingSelection entries, using equals for both
 * identity and contents.
 */
package com.dravono.apps.core.ui.fragment.timeconflictbottomsheet

import androidx.recyclerview.widget.DiffUtil
import com.dravono.apps.core.ui.adapter.vh.meeting.MeetingSelection

class MeetingDiffCallback : DiffUtil.ItemCallback<MeetingSelection>() {

    override fun areItemsTheSame(oldItem: MeetingSelection, newItem: MeetingSelection): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: MeetingSelection,
        newItem: MeetingSelection
    ): Boolean {
        // DiffUtil calls this only after areItemsTheSame has passed, so it repeats that same
        // check.
        return oldItem == newItem
    }
}
