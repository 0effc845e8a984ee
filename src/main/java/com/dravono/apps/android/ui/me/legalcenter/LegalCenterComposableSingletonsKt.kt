package com.dravono.apps.android.ui.me.legalcenter

import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.dravono.apps.core.ui.compose.components.AlertSnackbar

/**
 * Composable lambdas of the legal center screen and its previews.
 */
internal object LegalCenterComposableSingletonsKt {
    /**
     * Shows snackbar messages as alert snackbars.
     */
    val snackbarContent: @Composable (SnackbarData) -> Unit = { data ->
        AlertSnackbar(data)
    }

    /**
     * Legal center screen with the terms consent button in its regular state.
     */
    private val regularButtonPreview: @Composable () -> Unit = {
        val previewState = LegalCenterViewState(termsConsentButtonState = TermsConsentButtonState.VisibleState.Regular)
        Surface {
            // All five callbacks are no-ops, so the preview renders from the view state alone and
            // user actions change nothing.
            LegalCenterScreen(previewState, { it -> }, {}, { _, _ -> }, {}, {})
        }
    }

    /**
     * Legal center screen with the terms consent button loading.
     */
    private val loadingButtonPreview: @Composable () -> Unit = {
        val loadingViewState = LegalCenterViewState(termsConsentButtonState = TermsConsentButtonState.VisibleState.Loading)
        Surface {
            // Same no-op callbacks as the regular preview, so the two previews differ only in the
            // consent button state.
            LegalCenterScreen(loadingViewState, { it -> }, {}, { _, _ -> }, {}, {})
        }
    }
}
