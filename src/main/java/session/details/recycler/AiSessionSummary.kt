/*
 * Draws a session summary section in Compose: a full-width column with 16 horizontal padding that
 * holds a divider, a heading row and the expandable summary text. AiSessionSummary builds the
 * column and calls the private Title for the heading, which puts a sparkles icon beside a
 * string-resource label. Colors come from DravonoTheme.colors, and text styles come from
 * Typography, so the section follows whatever theme encloses it.
 */
package session.details.recycler

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import app.theme.Spacing
import app.theme.DravonoTheme
import app.theme.Typography
import com.dravono.apps.core.ui.R as CoreUiR
import com.dravono.apps.core.ui.base.R as BaseR
import com.dravono.apps.core.ui.compose.components.ExpandableTextWithHtml

import icons.R as IconsR

@Composable
fun AiSessionSummary(summary: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.space16)
    ) {
            // Thickness comes from a dimension resource rather than Spacing, so the divider
            // matches the shared divider size.
            HorizontalDivider(
                color = DravonoTheme.colors.divider,
                thickness = dimensionResource(CoreUiR.dimen.divider_thickness)
            )
            // The 16 gap above the heading and the 8 gap below it separate the divider, the title
            // and the body.
            Spacer(modifier = Modifier.height(Spacing.space16))
            Title()
            Spacer(modifier = Modifier.height(Spacing.space8))
            // Arguments go by position, so they must keep the order of ExpandableTextWithHtml's
            // parameters; the bottom padding closes the section.
            ExpandableTextWithHtml(
                Modifier.padding(bottom = Spacing.space16),
                summary,
                DravonoTheme.colors.onBackground,
                Typography.TitleStyles.titleMedium,
                5
            )
    }
}

@Composable
private fun Title() {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // A null contentDescription marks the icon as decorative, so accessibility services read
        // only the title text next to it.
        Icon(
            painter = painterResource(id = IconsR.drawable.ic_sparkles),
            contentDescription = null,
            modifier = Modifier.size(Spacing.space16),
            tint = DravonoTheme.colors.primary
        )
        Spacer(modifier = Modifier.width(Spacing.space8))
        Text(text = stringResource(BaseR.string.ai_summary_title), color = DravonoTheme.colors.primary, style = Typography.headline2)
    }
}
