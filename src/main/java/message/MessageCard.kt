/*
 * Draws one full-width row, the icon followed by the message, on a rounded surface-coloured
 * background, with both parts tinted in the caller's colour.
 */
package message

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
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
 * Written from its caller (the meeting header's cancelled, rescheduled and ended notes): a card
 * with an icon and a message.
 */
@Composable
fun MessageCard(
    modifier: Modifier = Modifier,
    icon: Int,
    message: AnnotatedString,
    messageColor: Color,
) {
    // The caller's modifier comes first and fillMaxWidth follows it, so the card spans its parent.
    // The background is drawn before the padding, so the 16 spacing sits inside the rounded shape.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(color = AppTheme.colors.surface, shape = RoundedCornerShape(Spacing.space8))
            .padding(Spacing.space16),
        horizontalArrangement = Arrangement.spacedBy(Spacing.space8),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is a drawable resource id drawn at a fixed 20 dp. A null contentDescription
        // leaves only the message text for accessibility.
        Icon(painter = painterResource(icon), contentDescription = null, tint = messageColor, modifier = Modifier.size(20.dp))
        // Spans set in the AnnotatedString keep their own styles, and messageColor applies
        // wherever a span sets no colour.
        Text(text = message, color = messageColor, style = Typography.BodyStyles.bodyStyle)
    }
}
