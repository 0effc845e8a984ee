package countrycode.dialog

import androidx.compose.ui.text.TextStyle
import app.theme.Typography

/** The country row's text style (`Typography.listItem`): the design system's body style. */
internal val Typography.listItem: TextStyle get() = Typography.BodyStyles.bodyStyle
