/*
 * Shows one person as a full-width row: an avatar built from their name and photo URL, then a
 * details block with the full name as title, job title as subtitle and organization as value.
 */
package com.dravono.apps.core.ui.compose.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.model.SimplePersonData
import avatar.Avatar as ProfileImageWithInitialsNameCompose
import com.dravono.apps.core.ui.R

@Composable
fun ProfileDetailsViewWithIcon(
    modifier: Modifier = Modifier,
    profileData: SimplePersonData
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // size receives a dimension resource id rather than a measured size.
        ProfileImageWithInitialsNameCompose(
            name = profileData.fullName,
            imageUrl = profileData.photoUrl,
            size = R.dimen.person_avatar_size
        )
        profileDetailsView(
            title = profileData.fullName,
            subtitle = profileData.jobTitle,
            value = profileData.organization
        )
    }
}
