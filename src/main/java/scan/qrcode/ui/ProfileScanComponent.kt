/*
 * Shows a profile sheet as a modal bottom sheet, laid out from one ProfileScanSheet value.
 * ProfileScanComponentDialog hosts ProfileScanComponent in the sheet, and that column shows the
 * subtitle, profile details, a qualify area and a view-profile button. ProfileScanQualifyAction
 * turns the sheet's mainAction into either a status banner or a qualify button, with
 * getQualifyActionLabel choosing the banner text. No click is handled here; each is passed on to
 * the caller's lambdas.
 */
package scan.qrcode.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.compose.components.PendingAlertBanner
import com.dravono.apps.core.ui.compose.components.ProfileDetailsViewWithIcon
import com.dravono.apps.core.ui.ImageResources
import com.dravono.apps.feature.scan.qrcode.ProfileScanAction
import com.dravono.apps.feature.scan.qrcode.ProfileScanSheet

import app.button.ButtonSize
import app.button.FilledButton
import app.button.GhostButtonColored as GhostButton

import app.theme.Typography
import app.theme.AppTheme
import app.theme.Spacing

import app.model.SimplePersonData

@Composable
fun ProfileScanComponent(
    modifier: Modifier = Modifier,
    profileSheet: ProfileScanSheet,
    onQualifyClick: () -> Unit,
    onViewProfileClick: () -> Unit,
) {
    // Children are centred and spaced evenly; the caller's modifier comes first, so the inner
    // padding is added on top of whatever it sets.
    Column(
        modifier = modifier.padding(Spacing.space16),
        verticalArrangement = Arrangement.spacedBy(Spacing.space16),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A subtitle longer than one line is cut off with an ellipsis, so the sheet's height does
        // not grow with the text.
        Text(
            text = profileSheet.subtitle,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = Typography.headline3,
        )
        ProfileDetailsViewWithIcon(profileData = profileSheet.profileDetailsData)
        ProfileScanQualifyAction(
            mainAction = profileSheet.mainAction,
            onQualifyClick = onQualifyClick,
        )
        // Styled unlike the qualify area, so viewing the profile is always offered, whatever state
        // mainAction holds.
        GhostButton(
            onClick = onViewProfileClick,
            text = stringResource(ResourceIds.view_profile),
            size = ButtonSize.Medium,
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileScanComponentDialog(
    onBottomSheetDismiss: () -> Unit,
    onQualifyClick: () -> Unit,
    onViewProfileClick: () -> Unit,
    profileSheet: ProfileScanSheet,
) {
    // Passing true skips the partially expanded state, so the sheet opens fully and
    // drag-to-dismiss goes straight to hidden.
    val sheetState = rememberModalBottomSheetState(true)
    // Swiping away or tapping the scrim only calls onBottomSheetDismiss; the caller has to stop
    // composing this dialog for it to go away.
    ModalBottomSheet(
        onDismissRequest = { onBottomSheetDismiss() },
        sheetState = sheetState,
        containerColor = AppTheme.colors.primary,
        tonalElevation = 0.dp,
        dragHandle = { BottomSheetDefaults.DragHandle() },
        content = {
            Box(modifier = Modifier.navigationBarsPadding()) {
                ProfileScanComponent(
                    profileSheet = profileSheet,
                    onQualifyClick = onQualifyClick,
                    onViewProfileClick = onViewProfileClick,
                )
            }
        },
    )
}

@Composable
fun ProfileScanQualifyAction(
    mainAction: ProfileScanAction,
    onQualifyClick: () -> Unit,
) {
    // AlreadyQualified is matched by type because it carries a flag, while Qualify is compared as
    // a single value.
    when (mainAction) {
        is ProfileScanAction.AlreadyQualified ->
            PendingAlertBanner(
                text = stringResource(getQualifyActionLabel(mainAction)),
                leadingIconId = ImageResources.ic_qualified,
            )

        ProfileScanAction.Qualify ->
            FilledButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = onQualifyClick,
                text = stringResource(ResourceIds.qualify),
                size = ButtonSize.Medium,
            )
    }
}

/**
 * Builds a ProfileScanSheet from the title resource, fixed long person strings and the given
 * action, which defaults to Qualify.
 */
@Composable
internal fun createDefaultProfile(
    mainAction: ProfileScanAction = ProfileScanAction.Qualify,
) = ProfileScanSheet(
    stringResource(ResourceIds.profile_scan_title),
    SimplePersonData(
        "Janusz",
        "Januszowy 2 2 23 323 2 323 23 2 32 23 23 232 3 32232323 32 23 23",
        "Position1 3232323232 32 323 555 555555 5",
        "Company",
        null,
    ),
    mainAction,
)

/**
 * Maps the flag to a label: isQualified = true gives qualified_fully, false gives
 * qualified_partially.
 */
private fun getQualifyActionLabel(alreadyQualified: ProfileScanAction.AlreadyQualified): Int =
    when (alreadyQualified.isQualified) {
        true ->
            ResourceIds.qualified_fully

        false ->
            ResourceIds.qualified_partially
    }
