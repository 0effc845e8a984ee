/*
 * Draws a full-width hint panel prompting the user to qualify, with a bold message, a second line
 * of text and a button that calls the supplied onQualifyClick. The panel uses the secondary
 * container colors and has a border along its top edge only. Children are stacked in a padded
 * column with small, even gaps between them.
 */
package qualification

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import composeui.Edge
import composeui.singleEdgeBorder
import app.button.ButtonSize
import app.button.OutlinedButton as SwapcardOutlinedButton
import com.dravono.apps.core.ui.base.R
import com.dravono.apps.feature.people.R as PeopleR
import app.theme.Spacing
import app.theme.DravonoTheme
import app.theme.Typography

@Composable
fun QualifiersHint(onQualifyClick: () -> Unit) {
    // singleEdgeBorder draws the border on the top edge only, and RectangleShape is used both for
    // that border and for the surface. tonalElevation of zero keeps the background at
    // secondaryContainer with no tonal tint, while the 1.dp shadow still lifts the panel.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .singleEdgeBorder(
                dimensionResource(PeopleR.dimen.border_width),
                DravonoTheme.colors.textPrimary,
                Edge.Top,
                RectangleShape,
            ),
        shape = RectangleShape,
        color = DravonoTheme.colors.secondaryContainer,
        contentColor = DravonoTheme.colors.onSecondaryContainer,
        tonalElevation = 0.dp,
        shadowElevation = 1.dp,
    ) {
        // spacedBy puts the same small gap between the two texts and the button.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Spacing.medium),
            verticalArrangement = Arrangement.spacedBy(Spacing.small),
        ) {
            // This text sets its own primary color and strong style instead of inheriting the
            // surface's content color.
            Text(
                text = stringResource(id = R.string.leadie_qualify_message),
                style = Typography.bodyMediumStrong,
                color = DravonoTheme.colors.textPrimary,
            )
            // Sets no color or style, so it takes the surface's onSecondaryContainer content
            // color.
            Text(
                text = stringResource(id = R.string.leadie_no_search_reccomendation),
            )

            // A medium-size outlined button that passes taps straight to onQualifyClick.
            SwapcardOutlinedButton(
                text = stringResource(id = R.string.qualify),
                size = ButtonSize.Medium,
                onClick = onQualifyClick
            )
        }
    }
}
