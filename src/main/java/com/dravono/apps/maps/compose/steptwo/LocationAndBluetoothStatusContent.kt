/*
 * Renders a scrollable prompt asking the user to turn on location and Bluetooth. The prompt shows
 * an illustration, a header with a description, one button per service and a closing ghost button.
 * It holds no state of its own: the caller passes in both enabled flags and three click callbacks,
 * and new flags restyle the buttons on recomposition. Each service button takes its label, content
 * colour and border colour from the same flag through small helpers, so a service is either fully
 * "enabled" styled or fully "enable" styled. The closing button's label switches only when both
 * services are on.
 */
package com.dravono.apps.maps.compose.steptwo

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.button.ButtonSize
import app.button.GhostButtonColored as GhostButton
import app.theme.Spacing
import app.theme.DravonoTheme
import app.theme.Typography
import com.dravono.apps.core.ui.CommonStrings
import com.dravono.apps.core.ui.ImageResources
import com.dravono.apps.core.ui.base.ResourceIds
import drawables.MapDrawables
import icons.BookmarkResources

@Composable
internal fun LocationAndBluetoothStatusContent(
    locationEnabled: Boolean,
    bluetoothEnabled: Boolean,
    onLocationButtonClicked: () -> Unit,
    onBluetoothButtonClicked: () -> Unit,
    onCloseButtonClicked: () -> Unit
) {
    // The outer column scrolls vertically, so the buttons below the illustration stay reachable
    // when the content is taller than the screen.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // The image sits outside the padded inner column, so it spans the full width without the
        // Spacing.medium inset.
        MapImage()
        Column(
            modifier = Modifier.padding(Spacing.medium),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            HeaderTextAndDescription()

            Spacer(Modifier.height(Spacing.medium))

            // widthIn comes before fillMaxWidth, so the button fills the available width but never
            // goes past 420.dp. On a wide screen it stops at 420.dp; on a narrow one it takes the
            // padded width.
            PrivilegeButton(
                modifier = Modifier
                    .widthIn(max = 420.dp)
                    .fillMaxWidth(),
                text = getTextBaseOnState(
                    locationEnabled,
                    stringResource(ResourceIds.location)
                ),
                contentColor = getContentColorBaseOnState(locationEnabled),
                borderColor = getBorderColorBaseOnState(locationEnabled),
                iconRes = BookmarkResources.fontIcon_maps_location,
                onClick = onLocationButtonClicked
            )

            Spacer(Modifier.height(Spacing.medium))

            // This button has the same shape as the location button. Only the flag, the label
            // argument, the icon and the callback differ, so any styling change belongs in the
            // shared helpers.
            PrivilegeButton(
                modifier = Modifier
                    .widthIn(max = 420.dp)
                    .fillMaxWidth(),
                text = getTextBaseOnState(bluetoothEnabled, stringResource(CommonStrings.bluetooth)),
                contentColor = getContentColorBaseOnState(bluetoothEnabled),
                borderColor = getBorderColorBaseOnState(bluetoothEnabled),
                iconRes = ImageResources.fontIcon_maps_bluetooth,
                onClick = onBluetoothButtonClicked
            )

            Spacer(Modifier.height(Spacing.large))

            // The label depends on both flags together. For example, location on and Bluetooth off
            // gives false, which selects closeNotAllEnabled.
            GhostButton(
                onClick = onCloseButtonClicked,
                text = stringResource(getStatusTextRes(locationEnabled && bluetoothEnabled)),
                size = ButtonSize.Medium
            )
        }
    }
}

@Composable
private fun ColumnScope.MapImage() {
    Image(
        modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.CenterHorizontally),
        painter = painterResource(MapDrawables.mapIllustration),
        contentDescription = stringResource(ResourceIds.mapImageContentDescription)
    )
}

@Composable
private fun HeaderTextAndDescription() {
    // The three parts are localized separately and joined with single spaces in a fixed order:
    // location, conjunction, Bluetooth. The result is then passed into enableServiceFormat, the
    // same format the disabled service buttons use.
    val firstPart = stringResource(ResourceIds.location)
    val secondPart = stringResource(ResourceIds.headerConjunction)
    val thirdPart = stringResource(CommonStrings.bluetooth)
    val headerText = "$firstPart $secondPart $thirdPart"

    Text(
        text = stringResource(ResourceIds.enableServiceFormat, headerText),
        style = Typography.headline3,
        textAlign = TextAlign.Center,
        color = DravonoTheme.colors.textPrimary
    )

    Spacer(Modifier.height(Spacing.small))

    Text(
        text = stringResource(ResourceIds.locationAndBluetoothDescription),
        style = Typography.BodyStyles.bodyStyle,
        color = DravonoTheme.colors.textSecondary,
        textAlign = TextAlign.Center
    )
}

/**
 * Returns a string resource id rather than text; the caller resolves it with stringResource.
 */
private fun getStatusTextRes(gpsAndBluetoothEnabled: Boolean): Int {
    return if (gpsAndBluetoothEnabled) {
        ResourceIds.closeAllEnabled
    } else {
        ResourceIds.closeNotAllEnabled
    }
}

/**
 * The enabled flag picks the format and textParam fills it. For example, enabled=false with the
 * Bluetooth name formats enableServiceFormat with that name.
 */
@Composable
private fun getTextBaseOnState(enabled: Boolean, textParam: String): String {
    return stringResource(getTextResBaseOnState(enabled), textParam)
}

private fun getTextResBaseOnState(enabled: Boolean): Int {
    return if (enabled) ResourceIds.serviceEnabledFormat else ResourceIds.enableServiceFormat
}

/**
 * When enabled, the content colour and the border colour are both tertiary. When disabled, they
 * differ: textTertiary for content and border for the outline.
 */
@Composable
private fun getContentColorBaseOnState(enabled: Boolean): Color {
    return if (enabled) {
        DravonoTheme.colors.tertiary
    } else {
        DravonoTheme.colors.textTertiary
    }
}

@Composable
private fun getBorderColorBaseOnState(enabled: Boolean): Color {
    return if (enabled) {
        DravonoTheme.colors.tertiary
    } else {
        DravonoTheme.colors.border
    }
}
