package qualification

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.theme.Typography

/** The qualifiers hint's message style (`Typography.bodyMediumStrong`): the medium body text, semi-bold. */
internal val Typography.bodyMediumStrong: TextStyle get() = Typography.bodyMedium.copy(fontWeight = FontWeight.SemiBold)
