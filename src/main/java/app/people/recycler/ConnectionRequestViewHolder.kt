/*
 * Renders one connection request row: a title, an optional message with its icon, a status chip
 * tinted by status, and accept and decline buttons that report the bound section to the callbacks.
 * While the section is loading, a loader takes the place of both buttons. The private status
 * extension picks the chip tint and falls back to the theme's secondary color.
 */
package app.people.recycler

import android.view.View
import androidx.core.view.isVisible
import request.RequestStatus as ConnectionRequestStatus
import app.people.databinding.ConnectionRequestBinding
import app.theme2.AppColoring
import com.dravono.apps.core.ui.ColorPalette
import com.dravono.apps.core.ui.utils.context
import com.dravono.apps.core.ui.utils.getColorCompat
import com.dravono.apps.core.ui.utils.setTextOrHide
import com.dravono.apps.core.ui.utils.setTextResourceOrHide
import com.dravono.apps.core.ui.utils.toColorStateList
import com.dravono.apps.feature.people.person.ConnectionRequestSection
import ui.list.BaseViewHolder

class ConnectionRequestViewHolder(
    binding: ConnectionRequestBinding,
    private val callbacks: ConnectionRequestCallbacks,
) : BaseViewHolder<ConnectionRequestSection>(binding.root) {

    private val statusText = binding.statusText
    private val titleText = binding.titleText
    private val messageText = binding.message
    private val messageIcon = binding.messageIcon
    private val acceptButton = binding.acceptButton
    private val declineButton = binding.declineButton
    private val loader = binding.loader

    private fun onAcceptClicked(item: ConnectionRequestSection, view: View) =
        callbacks.onAccept(item)

    private fun onDeclineClicked(item: ConnectionRequestSection, view: View) =
        callbacks.onDecline(item)

    override fun bind(item: ConnectionRequestSection, coloring: AppColoring) {
        super.bind(item, coloring)
        with(item) {
            titleText.setText(title)

            messageText.setTextOrHide(message)

            // The icon is shown only when the message is non-null, which matches the message text
            // set just above.
            messageIcon.visibility = if (item.message != null) View.VISIBLE else View.GONE

            val bgColorStateList = status
                .getRightColor(coloring)
                .toColorStateList()
            // A null status passes null here, and the chip still gets the fallback tint from
            // getRightColor.
            statusText.setTextResourceOrHide(status?.titleRes)
            statusText.backgroundTintList = bgColorStateList

            // Listeners are replaced on every bind, so a recycled holder reports the section it
            // now shows and not an earlier one.
            acceptButton.setOnClickListener { onAcceptClicked(item, it) }
            declineButton.setOnClickListener { onDeclineClicked(item, it) }

            titleText.setTextColor(coloring.secondaryColor)
            messageText.setTextColor(coloring.textColor)
            acceptButton.backgroundTintList = coloring.secondaryColor.toColorStateList()

            // Buttons and loader never show together: when isLoading is true, both buttons are
            // hidden and the loader is shown.
            listOf(acceptButton, declineButton).map { it.isVisible = !isLoading }
            loader.isVisible = isLoading
        }
    }

    interface ConnectionRequestCallbacks {
        fun onAccept(item: ConnectionRequestSection)
        fun onDecline(item: ConnectionRequestSection)
    }

    /**
     * A null status, or any status other than SENT and CONFIRMED, uses coloring.secondaryColor.
     * The two named statuses use fixed palette colors that ignore the theme.
     */
    private fun ConnectionRequestStatus?.getRightColor(coloring: AppColoring) =
        when (this) {
            ConnectionRequestStatus.SENT ->
                context.getColorCompat(ColorPalette.sentColor)
            ConnectionRequestStatus.CONFIRMED ->
                context.getColorCompat(ColorPalette.confirmedColor)
            else -> coloring.secondaryColor
        }
}
