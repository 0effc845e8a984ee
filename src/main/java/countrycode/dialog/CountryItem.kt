/*
 * Renders one tappable row of a country list. A one-line label made of the flag emoji, the
 * localized name and the ISO code fills the width that the phone code leaves free, and the phone
 * code follows it at the end. Tapping anywhere on the row calls onCountryClicked.
 */
package countrycode.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import countrycode.Country
import app.theme.AppTheme
import app.theme.Typography as AppTypography
import app.theme.Spacing

@Composable
fun CountryItem(
    country: Country,
    modifier: Modifier = Modifier,
    onCountryClicked: () -> Unit,
) {
    // clickable comes before padding, so the touch area also covers the vertical padding around
    // the row.
    Row(
        modifier =
            modifier
                .clickable(
                    onClick = onCountryClicked,
                ).padding(vertical = Spacing.space8)
                .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the label all width left after the phone code, so a long country name
        // is cut with an ellipsis on one line while the code stays fully visible.
        Text(
            modifier =
                Modifier
                    .weight(1f)
                    .padding(end = Spacing.space12),
            text = generateCountryItem(country),
            style = AppTypography.listItem,
            color = AppTheme.colors.textPrimary,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        Text(
            text = country.phoneNumberCode,
            style = AppTypography.listItem,
            color = AppTheme.colors.textPrimary,
        )
    }
}

// Flag emoji, localized country name and ISO code, e.g. "<flag> France (FR)"
@Composable
private fun generateCountryItem(country: Country): String =
    "${Country.getCountryFlagEmoji(country.isoCode)} ${stringResource(country.nameRes)} (${country.isoCode})"
