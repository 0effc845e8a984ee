// Written from its caller (the Me tab's header, UserInfoViewKt): the signed-in person's round
// picture, the name's initials without one, as the design system's Avatar; on a white disc when asked.
package avatar

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.dravono.apps.R

@Composable
fun UserAvatar(fullName: String, avatarUrl: String?, isWhiteAvatar: Boolean, modifier: Modifier = Modifier) {
    Avatar(
        modifier = if (isWhiteAvatar) modifier.background(Color.White, CircleShape) else modifier,
        name = fullName,
        imageUrl = avatarUrl,
        size = R.dimen.me_avatar_size,
    )
}
