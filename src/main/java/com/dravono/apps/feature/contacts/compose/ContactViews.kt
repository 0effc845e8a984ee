/*
 * Draws one row of a contacts list. ContactItemView builds a fixed-height clickable row with a
 * leading spacer, the contact details and an optional bottom divider, and passes the contact's
 * profile to ContactDetailsView. ContactDetailsView uses ConstraintLayout to place an avatar, the
 * name, job and organization text, and status actions before a trailing spacer. A click on the row
 * reports the contact's id, while the connect and message actions report the profile's userId.
 */
package com.dravono.apps.feature.contacts.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import avatar.Avatar as ProfileAvatar
import com.dravono.apps.core.ui.compose.components.profileDetailsView
import com.dravono.apps.feature.contacts.R
import app.connection.ui.ProfileActionView
import app.contacts.model.ContactEntry as Contact
import app.contacts.model.ContactProfile
import app.contacts.model.ExternalContact
import app.contacts.model.PendingContact
import app.theme.AppTheme
import app.theme.Spacing
import com.dravono.apps.core.ui.R as CoreUiR

/**
 * Every child links its top and bottom to the parent, so avatar, text, actions and spacer are each
 * centred vertically in one horizontal band.
 */
@Composable
private fun ContactDetailsView(
    modifier: Modifier,
    personProfile: ContactProfile,
    onConnectButtonClick: (String) -> Unit,
    onMessageButtonClick: (String) -> Unit,
) {
    val personDetails = personProfile.data

    ConstraintLayout(modifier = modifier.fillMaxSize()) {
        // Destructuring createRefs gives four references, one for each child constrained below.
        val (imageRef, title, statusRef, spacer) = createRefs()
        // The user info ends where the status actions (or the trailing spacer) begin
        val actionsBarrier = createStartBarrier(statusRef, spacer)

        ProfileAvatar(
            Modifier.constrainAs(imageRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                bottom.linkTo(parent.bottom)
            },
            personDetails.fullName,
            personDetails.photoUrl,
            R.dimen.contact_avatar_size
        )
        profileDetailsView(
            Modifier.constrainAs(title) {
                top.linkTo(parent.top)
                start.linkTo(imageRef.end)
                // Linking the end to the barrier, together with fillToConstraints, makes the text
                // only as wide as the gap between the avatar's end and the leftmost of the status
                // row and spacer, so long text does not run under the action buttons.
                end.linkTo(actionsBarrier)
                bottom.linkTo(parent.bottom)
                width = Dimension.fillToConstraints
                height = Dimension.wrapContent
            },
            personDetails.fullName,
            personDetails.jobTitle,
            personDetails.organization
        )

        val status = personProfile.status
        Row(
            modifier = Modifier.constrainAs(statusRef) {
                top.linkTo(parent.top)
                end.linkTo(spacer.start)
                bottom.linkTo(parent.bottom)
                // When status is null the row is Gone and collapses. The barrier then falls back
                // to the spacer, so the text reaches to 16 units from the end.
                visibility = if (status != null) Visibility.Visible else Visibility.Gone
            }
        ) {
            if (status != null) {
                // For a PendingContact the Row stays Visible while status is non-null, but it
                // draws nothing.
                when (personProfile) {
                    is PendingContact -> {}
                    is ExternalContact -> {
                        // Invitation clicks do nothing here. Connect and message both forward the
                        // profile's userId, not the list item's id.
                        ProfileActionView(
                            status = status,
                            onInvitationClicked = {},
                            onConnectClicked = {
                                onConnectButtonClick(personProfile.userId)
                            },
                            onMessageClicked = {
                                onMessageButtonClick(personProfile.userId)
                            }
                        )
                    }
                }
            }
        }

        // The spacer's end is pinned to the parent's end, and the status row's end links to the
        // spacer's start. This keeps a fixed gap between the actions and the edge.
        Spacer(
            modifier = Modifier
                .constrainAs(spacer) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                }
                .width(Spacing.space16)
        )
    }
}

@Composable
fun ContactItemView(
    contactItem: Contact,
    showSeparator: Boolean,
    onConnectButtonClick: (String) -> Unit,
    onMessageButtonClick: (String) -> Unit,
    onItemClick: (String) -> Unit,
) {

    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(CoreUiR.dimen.list_item_height))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(color = Color.Black),
                onClick = {
                    onItemClick(contactItem.id)
                }
            )
    ) {
        val (startSpacer, details, separator) = createRefs()

        Spacer(
            modifier = Modifier
                .constrainAs(startSpacer) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    bottom.linkTo(parent.bottom)
                }
                .width(Spacing.space16)
        )

        ContactDetailsView(
            modifier = Modifier.constrainAs(details) {
                top.linkTo(parent.top)
                start.linkTo(startSpacer.end)
                // Ending the details at the separator's top keeps the text band above the divider
                // instead of overlapping it.
                bottom.linkTo(separator.top)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            },
            personProfile = contactItem.person,
            onConnectButtonClick = onConnectButtonClick,
            onMessageButtonClick = onMessageButtonClick
        )

        Box(
            modifier = Modifier
                .constrainAs(separator) {
                    // Starting the divider at details.start lines it up with the content after the
                    // leading spacer rather than with the row's edge.
                    start.linkTo(details.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                    visibility = if (showSeparator) Visibility.Visible else Visibility.Gone
                }
                .height(dimensionResource(CoreUiR.dimen.divider_height))
                .padding(start = dimensionResource(R.dimen.contact_separator_start_padding))
                .background(AppTheme.colors.divider)
        )
    }
}
