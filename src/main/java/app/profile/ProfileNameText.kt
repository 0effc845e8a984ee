package app.profile

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import avatar.Avatar
import com.dravono.apps.R

// Written from its caller (the profile's general card, `ProfileImageAndConnectionStatusSection`): the
// person's large round picture, their initials without one (`avatar.Avatar`).

@Composable
fun ProfileNameText(modifier: Modifier = Modifier, fullName: String, image: String?) {
    Avatar(modifier = modifier, name = fullName, imageUrl = image, size = R.dimen.profile_picture_size)
}
