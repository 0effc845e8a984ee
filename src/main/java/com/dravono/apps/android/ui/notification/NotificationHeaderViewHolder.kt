/*
 * Binds a notification section header: it shows the header text and an optional action button.
 * Button taps go to the callbacks supplied when the holder is created.
 */
package com.dravono.apps.android.ui.notification

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.dravono.apps.core.ui.utils.applyPressedTextColor
import com.dravono.apps.core.ui.utils.getLayoutInflater
import io.NotificationHeaderBinding
import ui.list.BaseViewHolder
import app.theme2.AppColoring

class NotificationHeaderViewHolder private constructor(
    private val binding: NotificationHeaderBinding,
    private val callbacks: NotificationHeaderCallbacks
) : BaseViewHolder<HeaderItem>(binding.root) {

    companion object {
        /**
         * Inflates without attaching to the parent, since the RecyclerView attaches the row
         * itself.
         */
        fun create(parent: ViewGroup, callbacks: NotificationHeaderCallbacks): NotificationHeaderViewHolder {
            val binding = NotificationHeaderBinding.inflate(parent.getLayoutInflater(), parent, false)

            return NotificationHeaderViewHolder(binding, callbacks)
        }
    }

    interface NotificationHeaderCallbacks {
        fun onActionClicked(header: HeaderItem)
    }

    override fun bind(item: HeaderItem, appColoring: AppColoring) {
        super.bind(item, appColoring)

        binding.headerText.text = item.text

        binding.actionButton.text = item.actionButton
        // A null label hides the button, so an empty button never shows.
        binding.actionButton.isVisible = item.actionButton != null
        binding.actionButton.applyPressedTextColor(appColoring.secondaryColor)
        // The listener is replaced on each bind, so a recycled holder reports the item it
        // currently shows.
        binding.actionButton.setOnClickListener { handleActionClick(item, it) }
    }

    private fun handleActionClick(item: HeaderItem, view: View) {
        callbacks.onActionClicked(item)
    }
}
