package sheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.AppTheme
import composeui.EditProfileBarsDefaults

/**
 * A modal bottom sheet without a drag handle.
 *
 * @param modifier Optional [Modifier] to apply to the sheet.
 * @param sheetState The state used to manage the sheet.
 * @param onDismissRequest Called when the sheet should be dismissed.
 * @param content The content to be displayed inside the sheet.
 */
@Composable
@ExperimentalMaterial3Api
public fun EdgeToEdgeModalBottomSheet(
	modifier: Modifier = Modifier,
	sheetState: SheetState = rememberModalBottomSheetState(),
	onDismissRequest: () -> Unit,
	content: @Composable ColumnScope.() -> Unit
) {
	// An empty dragHandle slot means no handle is drawn. The modifier passes g() insets, limited
	// to the h() sides, to d(), while content insets come from EditProfileBarsDefaults. A default
	// sheetState is remembered at this call site, so each caller that passes none gets its own
	// state.
	ModalBottomSheet(
		content = content,
		onDismissRequest = onDismissRequest,
		modifier = modifier
			.windowInsetsPadding(
				WindowInsets.safeDrawing.only(WindowInsetsSides.Horizontal)
			),
		sheetState = sheetState,
		containerColor = AppTheme.colors.surface,
		dragHandle = {},
		contentWindowInsets = { WindowInsets.EditProfileBarsDefaults() },
	)
}
