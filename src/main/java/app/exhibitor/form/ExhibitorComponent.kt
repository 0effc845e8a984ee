/*
 * Shows the selected exhibitor as a full-width tappable row with a trailing change button and a
 * divider underneath, or shows nothing for the Hide state. Tapping the row or the button calls the
 * same onExhibitorChangePressed callback, so both lead to the same change flow.
 */
package app.exhibitor.form

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.theme.Typography
import com.dravono.apps.core.ui.CoreDimenIds as Dimensions
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.compose.components.ExhibitorDetailsViewWithIcon
import com.dravono.apps.core.ui.compose.components.UnderlinedButtonCompose

@Composable
fun ExhibitorComponent(
    exhibitorState: ExhibitorState,
    onExhibitorChangePressed: () -> Unit,
) {
    when (exhibitorState) {
        // Hide emits no composables, so neither the row nor the divider takes up any space.
        ExhibitorState.Hide -> Unit
        is ExhibitorState.Show -> {
            // The interaction source is remembered so it stays the same across recompositions, and
            // Color.Unspecified keeps the default ripple colour. The row is padded on the start,
            // top and bottom but not the end, because the trailing button adds its own end
            // padding.
            ExhibitorDetailsViewWithIcon(
                Modifier.fillMaxWidth()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(color = Color.Unspecified),
                        onClick = onExhibitorChangePressed,
                    )
                    .padding(start = 16.dp, top = 16.dp, bottom = 16.dp),
                exhibitorState.exhibitor,
            ) {
                // This button is passed as the trailing content of the details view, and its 16dp
                // end padding matches the row's 16dp start padding.
                UnderlinedButtonCompose(
                    modifier = Modifier.padding(end = 16.dp),
                    text = stringResource(ResourceIds.changeExhibitor),
                    buttonTextStyle = Typography.largeTitle,
                    onClickListener = onExhibitorChangePressed,
                )
            }
            // Divider below the exhibitor row
            Spacer(
                Modifier.fillMaxWidth()
                    .height(dimensionResource(Dimensions.dividerHeight))
                    .background(AppTheme.colors.divider)
            )
        }
    }
}
