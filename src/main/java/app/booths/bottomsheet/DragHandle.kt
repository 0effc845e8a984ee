package app.booths.bottomsheet

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Stands for the sheets' drag handle (the booth, category and booths-list sheets draw it over the
 * top of their content): material3's `BottomSheetDefaults.DragHandle`.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun DragHandle(modifier: Modifier = Modifier) {
    BottomSheetDefaults.DragHandle(modifier = modifier)
}
