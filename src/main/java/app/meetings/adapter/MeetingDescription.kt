/*
 * Renders a meeting's description section as a column: a divider, a heading, the description text
 * and an optional small outlined button whose look depends on MeetingEditMode. MeetingDescription
 * lays out the column and hands the button to DescriptionActionButton. That function maps Add and
 * Edit to labelled buttons with their own icons and draws nothing for Hidden. A click reports the
 * mode the button was drawn with, so the caller decides whether to start adding or editing.
 */
package app.meetings.adapter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.button.ButtonSize
import app.button.OutlinedButton
import com.dravono.apps.core.ui.DimenResources
import com.dravono.apps.core.ui.ImageResources
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.feature.meetings.MeetingEditMode
import icons.BookmarkResources
import app.theme.AppTheme
import app.theme.Spacing
import app.theme.Typography

/**
 * Picks the button variant from the edit mode; Add and Edit share the same size and callback and
 * differ only in label and icon.
 */
@Composable
private fun DescriptionActionButton(
    buttonState: MeetingEditMode,
    onClick: () -> Unit,
) {
    when (buttonState) {
        MeetingEditMode.Add -> OutlinedButton(
            onClick = onClick,
            text = stringResource(ResourceIds.mobile_core_add),
            size = ButtonSize.Small,
            icon = ImageResources.add,
        )
        MeetingEditMode.Edit -> OutlinedButton(
            onClick = onClick,
            text = stringResource(ResourceIds.mobile_core_edit),
            size = ButtonSize.Small,
            icon = BookmarkResources.edit,
        )
        // Hidden emits no composable, and because spacedBy only adds space between placed
        // children, no extra gap is left below the description text.
        MeetingEditMode.Hidden -> {
            Unit
        }
    }
}

@Composable
fun MeetingDescription(
    description: String,
    descriptionButtonState: MeetingEditMode,
    onButtonClick: (MeetingEditMode) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(Spacing.space16),
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = Spacing.space16,
                top = Spacing.space8,
                end = Spacing.space16,
                bottom = Spacing.space16,
            ),
    ) {
        // The divider's height is capped at the themed thickness, and it is filled with the
        // theme's divider color through background.
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = dimensionResource(DimenResources.divider_thickness))
                .background(AppTheme.colors.divider),
        )
        Text(
            text = stringResource(ResourceIds.mobile_core_description),
            color = AppTheme.colors.textPrimary,
            style = Typography.headline1,
        )
        Text(
            text = description,
            color = AppTheme.colors.textSecondary,
            style = Typography.BodyStyles.bodyStyle,
        )
        // The current mode is captured in the lambda, so the caller learns which action the tapped
        // button stood for.
        DescriptionActionButton(
            buttonState = descriptionButtonState,
            onClick = { onButtonClick(descriptionButtonState) },
        )
    }
}
