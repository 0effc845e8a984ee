package app.avatar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import app.model.SimplePersonData
import app.theme.Spacing
import avatar.Avatar
import com.dravono.apps.core.ui.ColorPalette
import com.dravono.apps.core.ui.R

// Written from its caller (`PersonBasicDetailsView`, the people list's row): a person's round
// picture (`avatar.Avatar`: the photo, the initials without one) with the online dot.

@Composable
fun PersonAvatar(modifier: Modifier = Modifier, model: SimplePersonData, isOnline: Boolean) {
    Box(modifier = modifier) {
        Avatar(name = model.fullName, imageUrl = model.photoUrl, size = R.dimen.person_avatar_size)
        if (isOnline) {
            Box(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .size(Spacing.space12)
                    .clip(CircleShape)
                    .background(colorResource(ColorPalette.onlinePeopleColor))
            )
        }
    }
}
