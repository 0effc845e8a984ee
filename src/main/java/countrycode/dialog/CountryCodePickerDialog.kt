/*
 * Shows a dialog where the user searches for a country and picks it from a scrolling list. The
 * typed query lives in local state, and a derived list reacts to it: a blank query shows the whole
 * input list, and any other query goes through filterCountries, which uses the Android context to
 * look up localized names. Rows are built lazily, and tapping one passes that country to
 * onCountrySelected. The shown code never calls onDismissDialog on selection, so the caller must
 * close the dialog itself.
 */
package countrycode.dialog

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.Dialog
import com.dravono.apps.core.ui.base.R
import countrycode.Country
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import app.theme.AppTheme
import app.theme.Spacing
import app.theme.Typography

@Composable
fun CountryCodePickerDialog(
    modifier: Modifier = Modifier,
    countries: ImmutableList<Country> = Country.defaultCountries,
    onDismissDialog: () -> Unit,
    onCountrySelected: (Country) -> Unit,
) {
    val context = LocalContext.current
    // The query starts empty, so the full list shows first; remember keeps it across
    // recompositions but not after the dialog leaves composition.
    var query by remember { mutableStateOf("") }

    val filteredCountries by
        remember(query) {
            derivedStateOf {
                // A whitespace-only query counts as blank and shows everything; otherwise
                // filterCountries trims it, so " 44" is matched as "44".
                if (query.isBlank()) {
                    countries
                } else {
                    filterCountries(query, countries, context)
                }
            }
        }
    Dialog(onDismissRequest = onDismissDialog) {
        Surface(
            modifier =
                modifier
                    .fillMaxWidth()
                    .padding(bottom = Spacing.space8)
                    .shadow(Spacing.space4, RoundedCornerShape(Spacing.space8)),
            color = AppTheme.colors.surface,
        ) {
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            start = Spacing.space16,
                            top = Spacing.space16,
                            end = Spacing.space16,
                            bottom = Spacing.space8,
                        ),
                verticalArrangement = Arrangement.spacedBy(Spacing.space8),
            ) {
                Text(
                    text = stringResource(R.string.country_code_picker_title),
                    modifier = Modifier.fillMaxWidth(),
                    color = AppTheme.colors.textPrimary,
                    textAlign = TextAlign.Center,
                    style = Typography.headline1,
                )
                CountrySearchTextField(query, { query = it })
                // The weight lets the list take only the height left after the title and search
                // field, so a long list scrolls inside the dialog.
                LazyColumn(modifier = Modifier.weight(1.0f)) {
                    // Keys must be unique because LazyColumn rejects duplicate keys, so two
                    // countries with the same isoCode would fail here.
                    items(filteredCountries, key = { it.isoCode }) { country ->
                        CountryItem(country, onCountryClicked = { onCountrySelected(country) })
                    }
                }
            }
        }
    }
}

// Keeps countries whose ISO code, localized name or dialing code contains the trimmed query.
private fun filterCountries(
    query: String,
    countries: List<Country>,
    context: Context,
): ImmutableList<Country> {
    // Trimming keeps stray spaces, as in "  de ", from blocking a match on "de".
    val trimmedQuery = query.trim()
    // Each of the three fields is a case-insensitive substring check, and the name is looked up
    // through the context on every call, so it follows the current locale.
    return countries
        .filter { country ->
            country.isoCode.contains(trimmedQuery, ignoreCase = true) ||
                context.getString(country.nameRes).contains(trimmedQuery, ignoreCase = true) ||
                country.phoneNumberCode.contains(trimmedQuery, ignoreCase = true)
        }.toImmutableList()
}
