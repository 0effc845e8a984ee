/*
 * Prompts the user to create a form when none is shown. It stacks a label, a description and an
 * outlined button, and a press on the button calls onCreateFormClick. All three texts are loaded
 * from ResourceIds through stringResource.
 */
package com.dravono.apps.feature.qualifiers

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.button.ButtonSize
import app.button.ButtonStyle
import app.button.OutlinedButton
import app.exhibitor.form.FieldLabel
import app.theme.Typography
import com.dravono.apps.core.ui.base.ResourceIds

@Composable
internal fun NoFormComponent(onCreateFormClick: () -> Unit) {
    // The 16dp horizontal inset matches the 16dp padding given to the profile details in the
    // loaded form.
    Column(
        modifier = Modifier.padding(horizontal = 16.dp)
    ) {
        FieldLabel(text = stringResource(id = ResourceIds.leadLabelTitle), 0.dp)
        // 8dp separates the label from the description, and the larger 16dp gap below sets the
        // button apart from the text.
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(id = ResourceIds.leadLabelDescription),
            style = Typography.BodyStyles.bodyStyle
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The button holds no logic of its own; the click goes straight to the callback.
        OutlinedButton(
            style = ButtonStyle.Default,
            text = stringResource(id = ResourceIds.qualifyLeadButtonTitle),
            size = ButtonSize.Medium,
            onClick = onCreateFormClick
        )
    }
}
