/*
 * Draws a row holding a 20 dp icon and a place's text, spaced by Spacing.space8 and centred
 * vertically. The caller's colour tints both the icon and the text.
 */
package app.location

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.theme.Spacing
import app.theme.Typography

/**
 * Written from its caller (`MeetingLocationComponent`): the place's icon and its text, both in
 * [color].
 */
@Composable
fun LocationInfo(
    modifier: Modifier = Modifier,
    iconRes: Int,
    color: Color,
    location: AnnotatedString,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Spacing.space8),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With no content description, accessibility services skip the icon and the text alone
        // names the place.
        Icon(painter = painterResource(iconRes), contentDescription = null, tint = color, modifier = Modifier.size(20.dp))
        // Unlike Label, the text also takes color, not the theme's primary text colour.
        Text(text = location, color = color, style = Typography.BodyStyles.bodyStyle)
    }
}
