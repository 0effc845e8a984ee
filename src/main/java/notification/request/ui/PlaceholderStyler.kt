/*
 * Turns request rows into skeleton placeholders while data is loading. A masked text view gets a
 * drawable background, transparent text, no compound drawables and a run of spaces whose count
 * sets the bar's width. The accept/decline footer is hidden and its buttons are masked, and the
 * user summary gets name, organisation and position bars plus an avatar background. The two public
 * methods each handle one binding type and finish with the same button and summary treatment. Each
 * mask looks up its drawable again through ContextCompat.
 */
package notification.request.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui.binding2.UserSummaryBinding
import com.dravono.apps.core.ui.ImageResources
import com.dravono.apps.core.ui.utils.setDrawablesRelative
import com.dravono.apps.core.ui.widget.AcceptDeclineView
import io.ConnectionRequestBinding
import io.MeetingRequestBinding

internal class PlaceholderStyler(private val context: Context) {
    private companion object

    private fun primaryPlaceholder(): Drawable? {
        return ContextCompat.getDrawable(context, ImageResources.d)
    }

    private fun secondaryPlaceholder(): Drawable? {
        return ContextCompat.getDrawable(context, ImageResources.e)
    }

    private fun avatarPlaceholder(): Drawable? {
        return ContextCompat.getDrawable(context, ImageResources.c)
    }

    /**
     * The space count sizes the bar, e.g. 45 spaces make a bar roughly 45 characters wide. With
     * transparent text only the background shows, and clearing compound drawables keeps any icons
     * from showing through.
     */
    private fun applyPlaceholderText(textView: TextView, length: Int, backgroundToSet: Drawable?) {
        textView.background = backgroundToSet
        textView.setTextColor(Color.TRANSPARENT)
        textView.setDrawablesRelative(null, null, null, null)
        textView.text = " ".repeat(length)
    }

    /**
     * Only the footer is set to GONE. The two buttons stay visible, but with a placeholder
     * background and transparent labels they appear as grey blocks.
     */
    private fun hideAcceptDecline(acceptDeclineView: AcceptDeclineView) {
        acceptDeclineView.binding.includedFooter.root.visibility = View.GONE
        for (button in listOf(
            acceptDeclineView.binding.primaryButton,
            acceptDeclineView.binding.secondaryButton
        )) {
            button.background = primaryPlaceholder()
            button.setTextColor(Color.TRANSPARENT)
        }
    }

    /**
     * The name bar is 25 spaces and the organisation and position bars are 15 each. The online
     * indicator is hidden, and the badge gets the avatar placeholder as its background.
     */
    private fun stylePlaceholders(binding: UserSummaryBinding) {
        val nameText = binding.nameText
        applyPlaceholderText(nameText, 25, secondaryPlaceholder())

        val organizationText = binding.organizationText
        applyPlaceholderText(organizationText, 15, secondaryPlaceholder())

        val positionText = binding.positionText
        applyPlaceholderText(positionText, 15, secondaryPlaceholder())

        val onlineIndicatorImage = binding.onlineIndicatorImage
        onlineIndicatorImage.visibility = View.GONE

        val profilePictureBadge = binding.badgeImage
        profilePictureBadge.background = avatarPlaceholder()
    }

    /**
     * For connection rows only the message text is masked, apart from the buttons and the user
     * summary.
     */
    fun styleRequestItem(binding: ConnectionRequestBinding) {
        val messageText = binding.messageText
        applyPlaceholderText(messageText, 45, primaryPlaceholder())

        val acceptDeclineView = binding.acceptDeclineView
        hideAcceptDecline(acceptDeclineView)

        stylePlaceholders(binding.userSummary.binding)
    }

    /**
     * For meeting rows the participants, location, date and message texts are each masked with 45
     * spaces. Other views, such as the relative time and the expiry text, are left unchanged.
     */
    fun styleMeetingRequest(binding: MeetingRequestBinding) {
        val participantsHeaderText = binding.participantsHeaderText
        applyPlaceholderText(participantsHeaderText, 45, primaryPlaceholder())

        val locationText = binding.locationText
        applyPlaceholderText(locationText, 45, primaryPlaceholder())

        val dateText = binding.dateText
        applyPlaceholderText(dateText, 45, primaryPlaceholder())

        val messageText = binding.messageText
        applyPlaceholderText(messageText, 45, primaryPlaceholder())

        val acceptDeclineView = binding.acceptDeclineView
        hideAcceptDecline(acceptDeclineView)

        stylePlaceholders(binding.userSummary.binding)
    }
}
