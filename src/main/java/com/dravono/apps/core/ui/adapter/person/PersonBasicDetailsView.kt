/*
 * Lays out one person row in a ConstraintLayout, with the avatar at the start, the name, job title
 * and organization in the middle, and an action slot at the end. PersonNameConstraints stretches
 * the details between the avatar's end and the action slot's start, so all three references must
 * be placed.
 */
package com.dravono.apps.core.ui.adapter.person

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.constraintlayout.compose.ConstraintLayout
import app.avatar.PersonAvatar
import app.connection.ui.ProfileActionView as profileActionView
import app.model.PersonStatusInfo
import app.model.SimplePersonData
import com.dravono.apps.core.ui.R
import com.dravono.apps.core.ui.compose.components.profileDetailsView

/**
 * The three click callbacks are only handed on to profileActionView, so they never fire when
 * status is null.
 */
@Composable
fun PersonBasicDetailsView(
    simplePersonData: SimplePersonData,
    status: PersonStatusInfo?,
    isOnline: Boolean,
    modifier: Modifier = Modifier,
    onInvitationClicked: () -> Unit,
    onConnectClicked: () -> Unit,
    onMessageClicked: () -> Unit
) {
    ConstraintLayout(
        modifier = modifier.fillMaxWidth()
    ) {
        // statusRef is constrained even when there is no status, because the details' end edge
        // links to its start.
        val (avatarRef, nameRef, statusRef) = createRefs()

        // MARK: Avatar
        PersonAvatar(
            modifier = Modifier
                .constrainAs(avatarRef, PersonAvatarConstraints)
                .size(dimensionResource(R.dimen.person_avatar_size)),
            model = simplePersonData,
            isOnline = isOnline
        )

        // MARK: Details
        profileDetailsView(
            modifier = Modifier.constrainAs(nameRef, PersonNameConstraints(avatarRef, statusRef)),
            title = simplePersonData.fullName,
            subtitle = simplePersonData.jobTitle,
            value = simplePersonData.organization
        )

        // MARK: Action Button
        val actionModifier = Modifier.constrainAs(statusRef, PersonStatusConstraints)
        // Without a status, a Spacer takes the action slot with the same constraints. It has no
        // size and sits at the parent's end, so the details then stretch almost to the row's end.
        status?.let {
            profileActionView(
                status = it,
                modifier = actionModifier,
                onInvitationClicked = onInvitationClicked,
                onConnectClicked = onConnectClicked,
                onMessageClicked = onMessageClicked
            )
        } ?: Spacer(actionModifier)
    }
}
