/*
 * Renders explanation rows in Compose as a secondary-colored icon beside a column with one text
 * per row. ExplanationsViewWithTheme only wraps ExplanationsView in ContentInDravonoTheme with the
 * given coloring. ExplanationText uses plain text for headers and a bold-titled AnnotatedString
 * for items, and shows each in at most two lines.
 */
package explanations

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import com.dravono.apps.core.ui.Dimens
import com.dravono.apps.core.ui.base.Drawables
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import kotlinx.collections.immutable.ImmutableList
import app.theme.DravonoTheme
import app.theme.Typography
import app.theme2.AppColoring

@Composable
fun ExplanationsViewWithTheme(
    modifier: Modifier = Modifier,
    explanations: ImmutableList<Explanation>,
    coloring: AppColoring,
) {
    ContentInDravonoTheme(coloring = coloring) {
        ExplanationsView(modifier = modifier, explanations = explanations)
    }
}

@Composable
fun ExplanationsView(
    modifier: Modifier = Modifier,
    explanations: ImmutableList<Explanation>,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has no start padding, so it lines up with the row's leading edge; its content
        // description reuses the explanations header string.
        Icon(
            painter = painterResource(Drawables.iconEmpty),
            contentDescription = stringResource(ResourceIds.explanationsHeader),
            modifier =
                Modifier.padding(
                    top = dimensionResource(Dimens.iconPadding),
                    end = dimensionResource(Dimens.iconPadding),
                    bottom = dimensionResource(Dimens.iconPadding),
                ),
            tint = DravonoTheme.colors.textSecondary,
        )

        Column {
            for (explanation in explanations) {
                ExplanationText(explanation = explanation)
            }
        }
    }
}

@Composable
fun ExplanationText(explanation: Explanation) {
    val text =
        when (explanation) {
            is Explanation.Header -> {
                explanation.text
            }

            is Explanation.Item -> {
                // The title gets a ": " suffix inside the bold span, so Item("Keywords", "a, b")
                // renders as a bold "Keywords: " followed by a plain "a, b".
                BoldTitleFormatter.formatTitled("${explanation.title}: ", explanation.description)
            }
        }

    // The when yields a String for headers and an AnnotatedString for items; the safe cast keeps
    // the item's bold span, and a plain string is wrapped instead. Text longer than two lines is
    // cut off with an ellipsis.
    Text(
        text = text as? AnnotatedString ?: AnnotatedString(text.toString()),
        color = DravonoTheme.colors.textSecondary,
        style = Typography.bodyMedium,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
    )
}
