/*
 * Keeps composable lambdas in private properties and hands out the snackbar one through a getter,
 * which draws AlertSnackbar with the given SnackbarData. The footer lambda puts the actions lambda
 * inside a Surface, and the actions lambda draws ButtonsComponent with the default modifier and
 * empty click handlers.
 */
package com.dravono.apps.feature.community.event.component

import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dravono.apps.core.ui.compose.components.AlertSnackbar

object DuePaymentRemainingComposables {

    private var duePaymentRemainingLambda: @Composable (SnackbarData) -> Unit = { data ->
        DuePaymentRemainingPreview(data)
    }

    private var actionsPreviewLambda: @Composable () -> Unit = {
        ActionsPreview()
    }

    private var footerPreviewLambda: @Composable () -> Unit = {
        FooterPreview()
    }

    /**
     * Returns the stored lambda itself, so each call gets the same instance.
     */
    fun getDuePaymentRemainingLambda(): @Composable (SnackbarData) -> Unit = duePaymentRemainingLambda

    @Composable
    private fun FooterPreview() {
        Surface(content = actionsPreviewLambda)
    }

    @Composable
    private fun ActionsPreview() {
        // The default modifier and no-op handlers, so clicking does nothing here.
        ButtonsComponent(
            Modifier,
            { },
            { }
        )
    }

    @Composable
    private fun DuePaymentRemainingPreview(data: SnackbarData) {
        AlertSnackbar(data)
    }
}
