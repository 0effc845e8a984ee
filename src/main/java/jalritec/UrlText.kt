/*
 * Shows an underlined link labelled with the URL, under a title. A click passes that URL to
 * onClick, but clicks are ignored while the URL is empty.
 */
package jalritec

import androidx.compose.runtime.Composable

import app.theme.Typography as AppTypography

import com.dravono.apps.core.ui.compose.components.UnderlinedButtonCompose

@Composable
fun UrlText(
    title: String,
    url: String,
    onClick: (String) -> Unit
) {
    CustomFieldTitleWithContent(title = title) {
        UnderlinedButtonCompose(
            text = url,
            buttonTextStyle = AppTypography.largeTitle,
            onClickListener = { if (url.isNotEmpty()) onClick.invoke(url) },
        )
    }
}
