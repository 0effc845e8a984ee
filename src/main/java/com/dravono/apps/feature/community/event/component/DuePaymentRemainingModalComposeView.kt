/*
 * Hosts the due-payment modal inside a classic View hierarchy by composing
 * DuePaymentRemainingModalComponent, themed with a coloring source and wired to a
 * DuePaymentRemainingViewModel. The coloring source comes from the Hilt singleton graph through an
 * entry point, except in the layout editor, where a default source is used. The lookup is lazy, so
 * it runs on first composition rather than when the view is constructed.
 */
package com.dravono.apps.feature.community.event.component

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import androidx.lifecycle.viewmodel.compose.viewModel
import app.theme2.AppColoringProvider
import app.theme2.ColoringSource
import app.theme2.DefaultColoringSource
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import com.dravono.apps.feature.community.event.details.DuePaymentRemainingViewModel
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/**
 * Compose view wrapper for the due payment remaining modal.
 * This view can be used in traditional View-based layouts to display the modal.
 */
class DuePaymentRemainingModalComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface AppColoringManagerEntryPoint {
        fun getAppColoringManager(): AppColoringProvider
    }

    /**
     * Lazy so the Hilt lookup runs only when Content first reads it; when isInEditMode is true a
     * DefaultColoringSource is used instead of the entry point.
     */
    private val coloringDataProvider: ColoringSource by lazy {
        if (isInEditMode) {
            DefaultColoringSource()
        } else {
            getAppColoringManagerEntryPoint().getAppColoringManager()
        }
    }

    private fun getAppColoringManagerEntryPoint(): AppColoringManagerEntryPoint {
        return EntryPointAccessors.fromApplication(
            context.applicationContext,
            AppColoringManagerEntryPoint::class.java
        )
    }

    @Composable
    override fun Content() {
        // viewModel() resolves against the nearest ViewModelStoreOwner, so the view model belongs
        // to whatever owner hosts this view rather than to this composition.
        val viewModel : DuePaymentRemainingViewModel = viewModel()
        ContentInDravonoTheme(
            appColoringManager = coloringDataProvider,
        ) {
            DuePaymentRemainingModalComponent(
                onPayNowClick = viewModel::onDuePaymentContinueClick,
                onDismiss = viewModel::onDuePaymentDismissClick,
                onContinueAsGuestClick = viewModel::onDuePaymentContinueClick
            )
        }
    }
}
