/*
 * Hosts a Compose payment-due component inside a classic View hierarchy and wires its callbacks to
 * a DuePaymentRemainingViewModel. On first composition, Content takes the view model from
 * LocalViewModelStoreOwner and the colors from a lazily resolved ColoringSource. The view must be
 * composed where a store owner is provided, or checkNotNull throws IllegalStateException.
 * errorText is Compose state, so setting it from outside recomposes the component.
 */
package com.dravono.apps.feature.community.event.component

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.theme2.AppColoringProvider
import app.theme2.ColoringSource
import app.theme2.DefaultColoringSource
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import com.dravono.apps.feature.community.event.details.DuePaymentRemainingViewModel
import dagger.hilt.android.EntryPointAccessors

/**
 * A Compose view hosting the due payment remaining component.
 */
class DuePaymentRemainingComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Entry point for retrieving the AppColoringProvider from Hilt.
     */
    @dagger.hilt.EntryPoint
    @dagger.hilt.InstallIn(dagger.hilt.components.SingletonComponent::class)
    interface AppColoringManagerEntryPoint {
        /**
         * Hilt generates the implementation, and it hands back the provider bound in the singleton
         * component.
         */
        fun getColoringManager(): AppColoringProvider
    }

    /**
     * Lazy, so the Hilt lookup runs once per view on first use in Content rather than during
     * construction.
     */
    private val coloringDataProvider: ColoringSource by lazy { createColoringDataProvider() }

    /**
     * Error text displayed in the component.
     */
    var errorText by mutableStateOf<String?>(null)

    @Composable
    override fun Content() {
        // The view model is scoped to the store owner, so recompositions under the same owner
        // reuse one instance.
        val viewModel: DuePaymentRemainingViewModel = viewModel(
            viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
        )
        ContentInDravonoTheme(appColoringManager = coloringDataProvider) {
            // Back maps to dismiss and a hidden snackbar maps to showDetails; errorText is read
            // here, which is what ties its changes to recomposition.
            DuePaymentRemainingComponent(
                errorMessage = errorText,
                onPayNowClick = { viewModel.payNow() },
                onBackPressed = { viewModel.dismiss() },
                onSnackbarHidden = { viewModel.showDetails() },
                onContactSupportClick = { viewModel.showHelp() }
            )
        }
    }

    private fun createColoringDataProvider(): ColoringSource {
        // In the layout editor preview there is no Hilt application to query, so a default source
        // stands in for theming.
        return if (isInEditMode) {
            DefaultColoringSource()
        } else {
            EntryPointAccessors.fromApplication(
                context.applicationContext,
                AppColoringManagerEntryPoint::class.java,
            ).getColoringManager()
        }
    }
}
