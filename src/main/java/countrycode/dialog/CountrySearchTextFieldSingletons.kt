/*
 * Holds composable lambdas that the country search field uses as slots: the placeholder text and
 * the search icon. It also holds a private preview that draws the field inside a surface. Because
 * these are vals in an object, each lambda is created once and shared by every use.
 */
package countrycode.dialog

import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.dravono.apps.core.ui.base.R
import app.theme.AppTheme
import app.theme.Typography
import com.dravono.apps.core.ui.R as UiR

object CountrySearchTextFieldSingletons {
    // Placeholder shown while the search field is empty.
    val placeholder: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.search_placeholder),
            color = AppTheme.colors.textTertiary,
            style = Typography.TitleStyles.titleMedium,
        )
    }

    /**
     * The content description comes from a string resource, so screen readers announce the icon in
     * the app's language.
     */
    val leadingIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(UiR.drawable.ic_search),
            contentDescription = stringResource(R.string.search_icon_description),
        )
    }

    /**
     * An empty query and a change handler that does nothing leave the preview field static, so
     * typed text never appears.
     */
    private val previewSearchField: @Composable () -> Unit = {
        CountrySearchTextField("", {})
    }

    // Preview content: the search field inside a surface.
    private val preview: @Composable () -> Unit = {
        Surface(content = previewSearchField)
    }
}
