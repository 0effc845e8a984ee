/*
 * Shows a SystemMessage's text as a plain RecyclerView row outside BaseMessageViewHolder, adding
 * leading or trailing space when the message's position shows a header or footer.
 */
package app.chat.message2

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat.model.SystemMessage
import com.dravono.apps.core.ui.utils.getLayoutInflater
import app.ui.binding.SpaceTextBinding

internal class DateSeparatorViewHolder(
    private val binding: SpaceTextBinding,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Inflates without attaching, because RecyclerView adds the row to the parent itself.
         */
        fun create(parent: ViewGroup): DateSeparatorViewHolder =
            DateSeparatorViewHolder(
                SpaceTextBinding.inflate(parent.getLayoutInflater(), parent, false)
            )
    }

    fun bind(message: SystemMessage) {
        binding.text.text = message.message
        binding.leadingSpace.visibility =
            if (message.position.isHeaderVisible()) View.VISIBLE else View.GONE
        binding.trailingSpace.visibility =
            if (message.position.isFooterVisible()) View.VISIBLE else View.GONE
    }
}
