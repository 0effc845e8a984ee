/*
 * Shows the contact's connection context and a two-step delete control. bind gives the
 * delete-contact label a tinted icon and fills the context text only when both a date and a scope
 * are present. It then returns to the non-delete state. Tapping the delete-contact button swaps it
 * for confirm and cancel buttons. Only the confirm button reaches the callbacks, and cancel swaps
 * the buttons back.
 */
package app.people.recycler

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.bookmark.BookmarkResources
import eventdate.DatePattern
import app.people.databinding.DeleteContactBinding
import app.theme2.AppColoring
import com.dravono.apps.core.ui.ColorPalette
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.utils.context
import com.dravono.apps.core.ui.utils.prependIcon
import com.dravono.apps.feature.people.person.ContactInfoSection
import com.dravono.apps.feature.people.person.QualificationScope
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.TextStyle
import java.util.Locale
import ui.list.BaseViewHolder

class DeleteContactViewHolder(
    binding: DeleteContactBinding,
    private val callbacks: DeleteContactCallbacks,
) : BaseViewHolder<ContactInfoSection>(binding.root) {

    private val contextInfo = binding.contextInfo
    private val contextHeader = binding.contextHeader
    private val contextContainer = binding.contextContainer.root
    private val deleteButton = binding.deleteButton
    private val deleteContactButton = binding.deleteContactButton
    private val cancelDeleteButton = binding.cancelDeleteButton

    /**
     * Listeners are attached once here because none of them depend on the bound item.
     */
    init {
        deleteButton.setOnClickListener { onDeleteClicked(it) }
        deleteContactButton.setOnClickListener { onDeleteContactClicked(it) }
        cancelDeleteButton.setOnClickListener { onCancelDeleteClicked(it) }
    }

    private val dateFormatter = createDateFormatter()

    private fun onDeleteClicked(view: View) =
        callbacks.onDeleteConfirmed()

    private fun onDeleteContactClicked(view: View) =
        setDeleteMode(isDeleteMode = true)

    private fun onCancelDeleteClicked(view: View) =
        setDeleteMode(isDeleteMode = false)

    override fun bind(item: ContactInfoSection, coloring: AppColoring) {
        super.bind(item, coloring)

        deleteContactButton.text = context.getString(ResourceIds.deleteContact).prependIcon(
            context = context,
            icon = BookmarkResources.deleteIcon,
            iconTint = ContextCompat.getColor(context, ColorPalette.accentColor),
            separator = "  ",
        )

        val contextDate = item.contextDate
        val connectionContext = item.connectionContext

        // Both values are needed; if either is null, the header, the info text and the container
        // are all hidden. A community scope uses the connected-in-community text, and an event
        // scope uses the connected-at-event text.
        if (contextDate != null && connectionContext != null) {
            when (connectionContext) {
                is QualificationScope.CommunityScope -> bindConnectedContext(contextDate, connectionContext)
                is QualificationScope.EventScope -> bindPendingContext(contextDate, connectionContext)
            }
        } else {
            setContextViewsVisible(isVisible = false)
        }

        // Resetting here stops a recycled holder from still showing the confirm and cancel buttons
        // left over from a previous item.
        setDeleteMode(isDeleteMode = false)
        contextInfo.setLinkTextColor(coloring.secondaryColor)
    }

    interface DeleteContactCallbacks {
        fun onDeleteConfirmed()
    }

    /**
     * Keeps the instant but moves it to the device's zone before formatting. For example, 10:00 in
     * UTC shows as 12:00 on a device set to UTC+2.
     */
    private fun formatContextDate(contextDate: ZonedDateTime): String {
        val localizedDate = contextDate.withZoneSameInstant(ZoneId.systemDefault())
        return dateFormatter.formatDate(localizedDate, DatePattern.DATETIME_SHORT_YEAR)
    }

    /**
     * Starts with two line breaks and puts the zone's full localized display name into the string
     * resource, so the result reads as a separate paragraph below the context text.
     */
    private fun getTimeZoneText(): String {
        val template = context.getString(ResourceIds.timeZoneInfo)
        val timeZoneNameText = ZoneId.systemDefault().getDisplayName(TextStyle.FULL, Locale.getDefault())
        return String.format("\n\n$template", timeZoneNameText)
    }

    private fun setContextViewsVisible(isVisible: Boolean) {
        listOf(contextInfo, contextHeader, contextContainer).forEach {
            it.isVisible = isVisible
        }
    }

    private fun bindConnectedContext(
        contextDate: ZonedDateTime,
        connectionContext: QualificationScope.CommunityScope,
    ) {
        setContextViewsVisible(isVisible = true)
        // The time zone paragraph is joined to the community name, so it appears wherever the
        // resource places its second argument.
        contextInfo.text = context.getString(
            ResourceIds.connectedInCommunityInfo,
            formatContextDate(contextDate),
            connectionContext.communityName + getTimeZoneText(),
        )
    }

    private fun bindPendingContext(
        contextDate: ZonedDateTime,
        connectionContext: QualificationScope.EventScope,
    ) {
        setContextViewsVisible(isVisible = true)
        contextInfo.text = context.getString(
            ResourceIds.connectedAtEventInfo,
            formatContextDate(contextDate),
            connectionContext.eventName + getTimeZoneText(),
        )
    }

    /**
     * Confirm and cancel are visible exactly when the delete-contact button is not.
     */
    private fun setDeleteMode(isDeleteMode: Boolean) {
        listOf(cancelDeleteButton, deleteButton).forEach {
            it.isVisible = isDeleteMode
        }
        deleteContactButton.isVisible = !isDeleteMode
    }
}
