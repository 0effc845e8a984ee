/*
 * Shows the offline-scan sheet in a dialog fragment and turns its two buttons into navigation. The
 * id given to newInstance goes into the arguments bundle and is read lazily the first time it is
 * needed. In onCreate the fragment registers an observer that pauses the injected sync guard and
 * resumes it when the fragment is destroyed. Each button dismisses the dialog and then opens the
 * offline scans activity or the pending scans destination. Only a cancel of the dialog reports to
 * the parent through EventListener.
 */
package prisario.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import com.dravono.apps.core.common.requireLong
import com.dravono.apps.core.data.model.event.qualification.offline.SyncPauseGuard
import com.dravono.apps.core.ui.R
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import com.dravono.apps.feature.scan.base.ScanActions
import com.dravono.apps.feature.scan.databinding.FragmentOfflineQrScanBinding
import com.dravono.apps.feature.scan.offline.details.OfflineScansActivity
import javax.inject.Inject
import app.theme2.AppColoringProvider

class OfflineQrScanFragment : BaseDialogFragment() {

    private var binding by viewBinding<FragmentOfflineQrScanBinding>()
    /**
     * The lazy delays requireArguments until first use and then caches the result.
     * requireArguments throws if the fragment has no arguments.
     */
    private val prisaRioIdLazy = lazy { readPrisaRioId() }
    private val prisaRioId get() = prisaRioIdLazy.value

    /**
     * Injection must set this before onCreate, which passes it to the observer. Reading a lateinit
     * property before it is set throws.
     */
    @Inject
    lateinit var offlineScansSynchronizationGuard: SyncPauseGuard

    @Inject
    lateinit var appColoringManager: AppColoringProvider

    interface EventListener {
        fun onDismissRequested()
    }

    companion object {
        private const val ARG_OFFLINE_SCAN_ID = "offline_scan_id"

        /**
         * Putting the id in the arguments bundle lets it survive when the fragment manager
         * recreates the fragment, which a constructor parameter would not.
         */
        fun newInstance(prisaRioId: Long): OfflineQrScanFragment {
            return OfflineQrScanFragment().apply {
                arguments = createArguments(prisaRioId)
            }
        }

        private fun createArguments(prisaRioId: Long): Bundle {
            return Bundle().apply {
                putLong(ARG_OFFLINE_SCAN_ID, prisaRioId)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView {
        val binding = FragmentOfflineQrScanBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun getTheme(): Int {
        return R.style.DialogTheme
    }

    /**
     * onCancel runs only when the dialog is cancelled, for example by back or an outside touch.
     * The buttons call dismiss(), which does not reach this method, so the parent is not notified
     * on those paths.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        notifyListenerClosed()
    }

    private fun readPrisaRioId(): Long {
        return requireArguments().requireLong(ARG_OFFLINE_SCAN_ID)
    }

    /**
     * The Fragment lifecycle dispatches ON_CREATE after this method returns, so the observer added
     * here still gets its onCreate and calls pause().
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(
            OfflineScansLifecycleObserver(offlineScansSynchronizationGuard)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyNoImportantForAccessibility()
        binding.composeView.setContent {
            ContentInDravonoTheme(appColoringManager = appColoringManager) {
                // The Box pads only the horizontal safe-drawing insets and centers the sheet. The
                // content pads the bottom inset itself.
                Box(
                    modifier = Modifier
                        .windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Horizontal))
                        .fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    OfflineQrScanContent(
                        onOpenToQualifyClick = ::onOpenToQualifyClick,
                        onSeeMyPendingScansClick = ::onSeeMyPendingScansClick
                    )
                }
            }
        }
    }

    private fun onOpenToQualifyClick() {
        dismiss()
        startActivity(
            OfflineScansActivity.createIntentForScan(
                requireContext(),
                prisaRioId
            )
        )
    }

    private fun onSeeMyPendingScansClick() {
        dismiss()
        findNavController().navigate(ScanActions.openPendingScans())
    }

    /**
     * This throws if there is no parent fragment or if the parent does not implement
     * EventListener.
     */
    private fun notifyListenerClosed() {
        (requireParentFragment() as EventListener).onDismissRequested()
    }
}
