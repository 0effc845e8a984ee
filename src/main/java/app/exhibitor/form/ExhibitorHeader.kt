/*
 * Shows a title naming the exhibitor, followed by a tappable switch link, or nothing when the
 * panel state is Hide. prepareText builds the annotated string, and only the link part has a
 * Clickable annotation that forwards to onChangeExhibitorClick, so taps on the rest of the title
 * do nothing.
 */
package app.exhibitor.form

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.withLink
import app.theme.AppTheme
import app.theme.LinkDefaults
import app.theme.Typography
import com.dravono.apps.core.ui.base.ResourceIds

@Composable
fun ExhibitorHeader(
    modifier: Modifier = Modifier,
    exhibitorSection: ExhibitorPanelState,
    onChangeExhibitorClick: () -> Unit,
) {
    when (exhibitorSection) {
        ExhibitorPanelState.Hide -> Unit
        is ExhibitorPanelState.Show -> Text(
            text = prepareText(exhibitorSection.exhibitorName, onChangeExhibitorClick),
            modifier = modifier,
            style = Typography.largeTitle.copy(color = AppTheme.colors.textPrimary),
        )
    }
}

@Composable
private fun prepareText(text: String, onClick: () -> Unit) = buildAnnotatedString {
    // The trailing space keeps the link text from running straight into the formatted header text.
    append(stringResource(ResourceIds.exhibitorHeaderText, text) + " ")

    val linkStyle = LinkDefaults.textLinkStyle()
    // Keyed on onClick, so a new callback builds a new listener instead of keeping the first
    // lambda.
    val linkInteractionListener = remember(onClick) { LinkInteractionListener { onClick() } }

    // The link gets the theme's default link styles and is identified by the "switch_exhibitor"
    // tag.
    withLink(
        LinkAnnotation.Clickable(
            tag = "switch_exhibitor",
            styles = linkStyle,
            linkInteractionListener = linkInteractionListener
        )
    ) {
        append(stringResource(ResourceIds.switchExhibitor))
    }
}
