/*
 * Turns an HTML string into styled text whose links use the app's link style, drops any trailing
 * newlines and draws it in body-large type. When no color is given, the theme's primary color is
 * used.
 */
package com.dravono.apps.feature.community.event.component

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import app.theme.AppTheme
import app.theme.LinkDefaults
import app.theme.Typography

@Composable
fun HtmlLinkText(
    modifier: Modifier = Modifier,
    textWithHtml: String,
    color: Color = Color.Unspecified
) {
    // HTML tags become spans in the AnnotatedString, and links get the style from
    // LinkDefaults.textLinkStyle().
    val textWithLinkStyle = AnnotatedString.fromHtml(textWithHtml, linkStyles = LinkDefaults.textLinkStyle())
    // Trailing newlines are dropped, e.g. "Accept\nterms\n" shows "Accept\nterms".
    val trimText = textWithLinkStyle.trimTrailingNewline()

    Text(
        text = trimText,
        modifier = modifier,
        color = if (color != Color.Unspecified) color else AppTheme.colors.primary,
        style = Typography.bodyLarge
    )
}

// Removes line breaks at the end of the text.
private fun AnnotatedString.trimTrailingNewline(): AnnotatedString {
    // Only '\n' is trimmed, not spaces or '\r'; subSequence keeps the spans inside the range, e.g.
    // "ab\n\n" has length 4, trims to length 2 and becomes subSequence(0, 2).
    return if (text.endsWith("\n")) subSequence(0, text.trimEnd('\n').length) else this
}
