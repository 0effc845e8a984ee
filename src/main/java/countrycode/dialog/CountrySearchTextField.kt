/*
 * Shows a full-width, single-line search field whose text belongs to the caller. It displays
 * queryText and passes each edit to onValueChange, so the caller must send the new text back as
 * queryText for typing to appear.
 */
package countrycode.dialog

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.dravono.apps.feature.phonenumbercountrycode.R
import app.theme.OutlinedTextFieldDefaults
import app.theme.Typography as AppTypography

@Composable
fun CountrySearchTextField(
    queryText: String,
    onValueChange: (String) -> Unit,
) {
    // The placeholder hint shows only while the field is empty. The search icon has a null content
    // description, so accessibility services treat it as decoration. The container color passed to
    // the theme helper is transparent.
    OutlinedTextField(
        modifier = Modifier.fillMaxWidth(),
        value = queryText,
        onValueChange = onValueChange,
        placeholder = { Text(text = stringResource(id = R.string.country_code_unknown_search_country_hint)) },
        leadingIcon = { Icon(imageVector = Icons.Outlined.Search, contentDescription = null) },
        textStyle = AppTypography.TitleStyles.titleMedium,
        singleLine = true,
        colors = OutlinedTextFieldDefaults.textFieldColors(Color.Transparent),
    )
}
