/*
 * Renders a padded, underlined see-more button whose click passes the row's section type to
 * onClick.
 */
package app.suggestion.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.Spacing
import app.theme.Typography
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.compose.components.UnderlinedButtonCompose
import com.dravono.apps.feature.briledor.meet.invitation.SectionType
import com.dravono.apps.feature.briledor.meet.invitation.SeeMoreRow
import androidx.compose.ui.res.stringResource

@Composable
fun SuggestionSeeMore(
    modifier: Modifier = Modifier,
    seeMore: SeeMoreRow,
    onClick: (SectionType) -> Unit,
) {
    UnderlinedButtonCompose(
        modifier = modifier.padding(horizontal = Spacing.space16, vertical = Spacing.space8),
        text = stringResource(id = seeMore.error.messageRes()),
        buttonTextStyle = Typography.BodyStyles.bodyLargeStyle,
        onClickListener = { onClick(seeMore.type) },
    )
}

/**
 * True yields the visits error message resource and false the loading label; the Int is a string
 * resource id handed to stringResource.
 */
private fun Boolean.messageRes(): Int {
    return when {
        this -> ResourceIds.now_error_message_your_visits
        else -> ResourceIds.now_label_loading
    }
}
