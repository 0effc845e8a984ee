/*
 * Hosts Compose content inside a classic Android View and shows the profile scan dialog only while
 * the QrCodeScanViewModel state holds a profile sheet. The view model comes from the composition's
 * ViewModelStoreOwner. The coloring provider is fetched from the Hilt singleton graph through an
 * entry point on the application context instead of constructor injection. Dismissing the sheet
 * calls showLoading, qualifying calls submitQualification, and viewing the profile calls
 * retryPendingScan.
 */
package scan.qrcode.ui

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.AbstractComposeView
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.theme2.AppColoringProvider
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import com.dravono.apps.feature.scan.qrcode.QrCodeScanViewModel
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/**
 * Composable view that renders the profile scan UI backed by [QrCodeScanViewModel].
 */
class ProfileScanComponentComposeView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * The entry point lookup is deferred until first read, which happens only when a sheet is
     * being themed. Views with no sheet never touch Hilt.
     */
    private val coloringManagerLazy: Lazy<AppColoringProvider> = lazy {
        val entryPoint =
            EntryPointAccessors.fromApplication(
                context.applicationContext,
                AppColoringManagerEntryPoint::class.java
            )
        entryPoint.getColoringManager()
    }

    @Composable
    override fun Content() {
        // Throws instead of falling back, because viewModel() needs an owner to scope the
        // instance.
        val viewModelStoreOwner =
            LocalViewModelStoreOwner.current
                ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val viewModel: QrCodeScanViewModel =
            viewModel(viewModelStoreOwner = viewModelStoreOwner)
        // observeAsState yields null until the LiveData first emits, so a missing state and a
        // missing sheet both render nothing.
        val state by viewModel.stateStream.observeAsState()
        val sheet = state?.profileSheet
        if (sheet != null) {
            ContentInDravonoTheme(appColoringManager = coloringManager) {
                ProfileScanComponentDialog(
                    onBottomSheetDismiss = { viewModel.showLoading() },
                    onQualifyClick = { viewModel.submitQualification() },
                    onViewProfileClick = { viewModel.retryPendingScan() },
                    profileSheet = sheet
                )
            }
        }
    }

    private val coloringManager: AppColoringProvider by coloringManagerLazy

    /**
     * Lets code that is not injected by Hilt pull the coloring provider out of the singleton
     * component.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface AppColoringManagerEntryPoint {
        fun getColoringManager(): AppColoringProvider
    }
}
