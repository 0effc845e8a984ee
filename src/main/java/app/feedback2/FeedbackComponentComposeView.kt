/*
 * Hosts the feedback dialog inside a classic Android View. The view gets the app coloring provider
 * through a Hilt entry point on the application context, wraps the dialog in the app theme, and
 * forwards the dialog's button and dismiss events to a view model.
 */
package app.feedback2

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import androidx.lifecycle.viewmodel.compose.viewModel
import app.theme2.AppColoringProvider
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import com.dravono.apps.feature.community.event.details.DuePaymentRemainingViewModel
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

class FeedbackComponentComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Resolved lazily, so the Hilt lookup runs only when Content first reads it.
     */
    private val coloringManager: AppColoringProvider by lazy {
        getAppColoringManagerEntryPoint().manager
    }

    private fun getAppColoringManagerEntryPoint() = EntryPointAccessors.fromApplication(
        context.applicationContext,
        EntryPoint::class.java,
    )

    @Composable
    override fun Content() {
        val viewModel = viewModel<DuePaymentRemainingViewModel>()
        ContentInDravonoTheme(appColoringManager = coloringManager) {
            // Dismissing the sheet is handled the same way as choosing no thanks: both call the
            // secondary action.
            FeedbackComponentDialog(
                onHappyToHelpClick = {
                    viewModel.onFeedbackPrimaryAction()
                },
                onNoThankYouClick = {
                    viewModel.onFeedbackSecondaryAction()
                },
                onBottomSheetDismiss = {
                    viewModel.onFeedbackSecondaryAction()
                },
            )
        }
    }

    @dagger.hilt.EntryPoint
    @InstallIn(SingletonComponent::class)
    interface EntryPoint {
        val manager: AppColoringProvider
    }
}
