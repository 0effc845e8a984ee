package app.phonenumber.textfield

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.AppTheme
import app.theme.Typography
import countrycode.Country

/**
 * Written from its caller (`PhoneNumberTextField`): the country's flag and dialling code, a button
 * when [onClick] is given.
 */
@Composable
fun CountryCodeButton(
    country: Country,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)?,
) {
    Text(
        text = "${Country.getCountryFlagEmoji(country.isoCode)} ${country.phoneNumberCode}",
        modifier = if (onClick != null) modifier.clickable(onClick = onClick) else modifier,
        color = AppTheme.colors.textPrimary,
        style = Typography.BodyStyles.bodyStyle,
    )
}
