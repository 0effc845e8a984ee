/*
 * Draws a row holding a tinted 20 dp icon followed by its text, spaced by Spacing.space8 and
 * centred vertically. The String overload wraps its text in an AnnotatedString and calls the first
 * overload.
 */
package app.label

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
import app.theme.AppTheme
import app.theme.Spacing
import app.theme.Typography

/**
 * Written from its callers (the meeting header's date row and invitation card): an icon in [tint]
 * followed by its text.
 */
@Composable
fun Label(
    modifier: Modifier = Modifier,
    icon: Int,
    tint: Color,
    text: AnnotatedString,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Spacing.space8),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The null contentDescription makes the icon decorative, so accessibility services read
        // only the text beside it.
        Icon(painter = painterResource(icon), contentDescription = null, tint = tint, modifier = Modifier.size(20.dp))
        // The text takes the theme's primary text colour rather than tint, so only the icon is
        // coloured.
        Text(text = text, color = AppTheme.colors.textPrimary, style = Typography.BodyStyles.bodyStyle)
    }
}

@Composable
fun Label(
    modifier: Modifier = Modifier,
    icon: Int,
    tint: Color,
    text: String,
) = Label(modifier = modifier, icon = icon, tint = tint, text = AnnotatedString(text))
