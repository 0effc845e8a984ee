/*
 * Lays out the "from" and "to" text fields of a directions header, with a button that swaps them.
 * The entry composable measures its available width and picks either a side-by-side row or a
 * stacked column. Both layouts get the same text values, callbacks and focus requester. In both
 * layouts the requester is attached only to the "from" field. On first composition that field
 * requests focus.
 */
package com.dravono.apps.maps.lannelio.routing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.maps.lannelio.LanneLioDimenIds
import icons.DrawableIds
import app.theme.Spacing

// Minimum available width at which the fields are laid out side by side
private val WideLayoutThreshold = 560.dp

/**
 * The caller owns the text state: fromText and toText are only displayed, and edits go back
 * through the callbacks. Both layouts receive the same four arguments, so changing the callback
 * set means updating both branches.
 */
@Composable
fun DirectionsHeaderFields(
    modifier: Modifier = Modifier,
    fromText: String,
    toText: String,
    callbacks: DirectionsHeaderFieldsCallbacks,
) {
    // Remembered so the same requester survives recomposition. It also survives when the layout
    // switches between wide and narrow, so the effect keyed on it is not restarted.
    val focusRequester = remember { FocusRequester() }
    // Keyed on the remembered requester, so this runs once per entry into composition rather than
    // on every width change. Both layouts must attach this requester to a field, because Compose
    // throws if requestFocus is called on a requester that no node uses.
    LaunchedEffect(focusRequester) {
        // Focus the from field once when the header enters composition
        focusRequester.requestFocus()
    }
    BoxWithConstraints(modifier = modifier) {
        // The comparison is inclusive. With 600dp or exactly 560dp available, the fields sit side
        // by side; with 400dp they are stacked.
        if (maxWidth >= WideLayoutThreshold) {
            HorizontalFields(
                fromText = fromText,
                toText = toText,
                focusRequester = focusRequester,
                callbacks = callbacks
            )
        } else {
            VerticalFields(
                fromText = fromText,
                toText = toText,
                focusRequester = focusRequester,
                callbacks = callbacks
            )
        }
    }
}

/**
 * The two fields each take weight 1f, so they split whatever width the swap button leaves, with
 * the button between them.
 */
@Composable
private fun HorizontalFields(
    fromText: String,
    toText: String,
    focusRequester: FocusRequester,
    callbacks: DirectionsHeaderFieldsCallbacks,
) {
    Row(
        modifier = Modifier.padding(horizontal = Spacing.space16),
        horizontalArrangement = Arrangement.spacedBy(Spacing.space8),
        verticalAlignment = Alignment.CenterVertically
    ) {
        DirectionTextField(
            text = fromText,
            hint = stringResource(id = ResourceIds.fromFieldLabel),
            modifier = Modifier
                .weight(1f)
                .focusRequester(focusRequester),
            onTextChangedListener = callbacks.onFromTextChanged,
            onFocusChangedListener = callbacks.onFromTextFocused,
        )
        // Turned a quarter turn relative to the stacked layout, where it is drawn unrotated, so
        // that it suits fields placed left and right instead of above and below.
        SwapButton(
            rotationDegree = 90f,
            onClick = callbacks.onSwapButtonPressed,
        )
        DirectionTextField(
            text = toText,
            hint = stringResource(id = ResourceIds.toFieldLabel),
            modifier = Modifier.weight(1f),
            onTextChangedListener = callbacks.onToTextChanged,
            onFocusChangedListener = callbacks.onToTextFocused,
        )
    }
}

/**
 * Padding is applied only at the start, so the swap button at the end of the row sits nearer the
 * trailing edge than the fields sit to the leading edge.
 */
@Composable
private fun VerticalFields(
    fromText: String,
    toText: String,
    focusRequester: FocusRequester,
    callbacks: DirectionsHeaderFieldsCallbacks,
) {
    Row(
        modifier = Modifier.padding(start = Spacing.space16),
        horizontalArrangement = Arrangement.spacedBy(Spacing.space8),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weighted column takes all the row width not used by the button. Its children then
        // fill that width and are spaced vertically.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(Spacing.space16),
        ) {
            DirectionTextField(
                text = fromText,
                hint = stringResource(id = ResourceIds.fromFieldLabel),
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester),
                onTextChangedListener = callbacks.onFromTextChanged,
                onFocusChangedListener = callbacks.onFromTextFocused,
            )
            DirectionTextField(
                text = toText,
                hint = stringResource(id = ResourceIds.toFieldLabel),
                modifier = Modifier.fillMaxWidth(),
                onTextChangedListener = callbacks.onToTextChanged,
                onFocusChangedListener = callbacks.onToTextFocused,
            )
        }
        SwapButton(
            rotationDegree = 0f,
            onClick = callbacks.onSwapButtonPressed,
        )
    }
}

@Composable
private fun SwapButton(
    rotationDegree: Float,
    onClick: () -> Unit,
) {
    // The icon size comes from a dimension resource and the rotation is applied after sizing. The
    // button itself only wraps its content.
    IconButton(
        onClick = onClick,
        modifier = Modifier.wrapContentSize(),
        content = {
            Icon(
                painter = painterResource(DrawableIds.swap),
                contentDescription = null,
                modifier = Modifier
                    .size(dimensionResource(LanneLioDimenIds.swapIconSize))
                    .rotate(rotationDegree),
            )
        }
    )
}
