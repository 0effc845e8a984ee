/*
 * Draws the form's bottom save bar, a full-width box with a divider along its top edge. Inside it
 * shows either a centered progress indicator or a full-width medium filled save button, depending
 * on buttonState.
 */
package app.exhibitor.form

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.dravono.apps.core.ui.R
import com.dravono.apps.core.ui.base.R as BaseR

import app.button.ButtonSize
import app.button.FilledButton

import composeui.Edge
import composeui.singleEdgeBorder as edgeBorder

import app.theme.AppTheme
import app.theme.Spacing

@Composable
fun SaveButtonComponent(
    modifier: Modifier = Modifier,
    buttonState: ButtonState,
    onClickListener: () -> Unit,
) {

    // The width comes from a dimension resource, so it follows resource configuration rather than
    // a fixed value.
    val borderWidth = dimensionResource(R.dimen.border_width)

    // The border comes before padding, so the divider sits on the box's outer top edge above the
    // inset content; the bottom inset uses bottomPadding instead of spacing7.
    Box(
        modifier = modifier
            .edgeBorder(borderWidth, AppTheme.colors.divider, Edge.Top)
            .fillMaxWidth()
            .padding(
                start = Spacing.spacing7,
                top = Spacing.spacing7,
                end = Spacing.spacing7,
                bottom = Spacing.bottomPadding,
            ),
    ) {
        when (buttonState) {
            ButtonState.Loading -> {
                // While loading, no button is drawn, so onClickListener cannot fire until the
                // state returns to Visible.
                CircularProgressIndicator(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(Spacing.indicatorSize)
                        .padding(Spacing.indicatorPadding),
                    color = AppTheme.colors.secondary,
                )
            }

            ButtonState.Visible -> {
                FilledButton(
                    text = stringResource(BaseR.string.save),
                    onClick = onClickListener,
                    modifier = Modifier.fillMaxWidth(),
                    size = ButtonSize.Medium,
                )
            }
        }
    }

}
