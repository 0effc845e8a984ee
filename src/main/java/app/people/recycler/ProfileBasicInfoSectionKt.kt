/*
 * Lays out a profile's basic details as a full-width, horizontally centred column. The name always
 * comes first, in the primary text colour and headline style. Job title, company and location
 * follow in the secondary colour, each added only when its value is non-null and spaced from the
 * row above by Spacing.space4.
 */
package app.people.recycler

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.theme.AppTheme
import app.theme.Spacing
import app.theme.Typography

@Composable
internal fun ProfileBasicInfoSection(
    name: String,
    jobTitle: String?,
    company: String?,
    location: String?,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Each Text fills the width so that TextAlign.Center centres wrapped lines too, not just
        // the block as a whole.
        Text(
            text = name,
            modifier = Modifier.fillMaxWidth(),
            color = AppTheme.colors.textPrimary,
            style = Typography.headline6,
            textAlign = TextAlign.Center,
        )

        // Only null hides a row; an empty string still emits a Text and its top padding, so
        // callers pass null to leave a field out.
        if (jobTitle != null) {
            Text(
                text = jobTitle,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.space4),
                color = AppTheme.colors.textSecondary,
                style = Typography.TitleStyles.titleMedium,
                textAlign = TextAlign.Center,
            )
        }

        if (company != null) {
            Text(
                text = company,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.space4),
                color = AppTheme.colors.textSecondary,
                style = Typography.TitleStyles.titleMedium,
                textAlign = TextAlign.Center,
            )
        }

        if (location != null) {
            Text(
                text = location,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.space4),
                color = AppTheme.colors.textSecondary,
                style = Typography.TitleStyles.titleMedium,
                textAlign = TextAlign.Center,
            )
        }
    }
}
