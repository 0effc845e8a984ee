/*
 * Lays out an exhibitor's name and up to two extra lines as a vertically centred column. Every
 * line is clipped to one line with an ellipsis. The name always appears, while each extra line is
 * dropped when it is null or blank; a firstLine of "  " therefore renders nothing. The size only
 * changes the name's style: Large uses headline2 and the default Medium uses headline3.
 */
package app.exhibitor3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.theme.AppTheme
import app.theme.Typography

@Composable
fun ExhibitorDetailsView(
    modifier: Modifier = Modifier,
    name: String,
    firstLine: String?,
    secondLine: String?,
    size: ExhibitorSize = ExhibitorSize.Medium,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
    ) {
        ExhibitorInfoText(
            text = name,
            textStyle = size.textStyle(),
            color = AppTheme.colors.textPrimary,
        )
        // isNullOrBlank lets the compiler treat firstLine as non-null inside the branch, so it can
        // be passed as a String.
        if (!firstLine.isNullOrBlank()) {
            ExhibitorInfoText(
                text = firstLine,
                textStyle = Typography.smallTitle,
                color = AppTheme.colors.textSecondary,
            )
        }
        if (!secondLine.isNullOrBlank()) {
            // secondLine uses the larger largeTitle style, while firstLine above uses smallTitle.
            ExhibitorInfoText(
                text = secondLine,
                textStyle = Typography.largeTitle,
                color = AppTheme.colors.textSecondary,
            )
        }
    }
}

@Composable
private fun ExhibitorInfoText(text: String, textStyle: TextStyle, color: Color) {
    Text(
        text = text,
        color = color,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = textStyle,
    )
}

private fun ExhibitorSize.textStyle(): TextStyle {
    return when (this) {
        ExhibitorSize.Large -> Typography.headline2
        ExhibitorSize.Medium -> Typography.headline3
    }
}
