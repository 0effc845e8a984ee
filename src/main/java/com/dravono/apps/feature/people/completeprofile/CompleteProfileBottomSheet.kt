/*
 * Shows the profile-completion web view in a modal sheet that opens fully expanded. A swipe or
 * outside tap clears showSheet directly. A close from the web content first animates the sheet
 * away and then clears it. Either way, the effect at the bottom sees the false value and reports
 * onDismiss to the caller.
 */
package com.dravono.apps.feature.people.completeprofile

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import kotlinx.coroutines.launch
import sheet.EdgeToEdgeModalBottomSheet

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CompleteProfileBottomSheet(
    eventSlug: String,
    onDismiss: () -> Unit,
) {
    var showSheet by remember { mutableStateOf(true) }
    // Skipping the partially expanded state makes the sheet open straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()

    if (showSheet) {
        EdgeToEdgeModalBottomSheet(
            sheetState = sheetState,
            onDismissRequest = { showSheet = false },
            content = {
                CompleteProfileWebViewComponent(
                    eventSlug = eventSlug,
                    onDismiss = {
                        scope
                            .launch {
                                // Awaiting hide() before clearing showSheet lets the slide-out
                                // animation finish instead of the sheet vanishing at once.
                                sheetState.hide()
                                showSheet = false
                            }
                    },
                )
            },
        )
    }

    // The effect is keyed on showSheet, so it runs again on each change. The first run, while
    // showSheet is true, does nothing.
    LaunchedEffect(showSheet) {
        if (!showSheet) {
            onDismiss()
        }
    }
}
