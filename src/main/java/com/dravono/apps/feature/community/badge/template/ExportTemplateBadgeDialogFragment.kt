/*
 * Shows a bottom sheet that previews a badge export for one event and view, and lets the user
 * download it as a PDF. The fragment arguments carry a label, a view id and an event id. The view
 * model is built from the two ids, while the label titles the sheet and prefixes the downloaded
 * file. Compose renders the view model's uiState, and one-shot events observed once the view
 * exists either start a PDF download or show a toast. Download and retry clicks only forward to
 * the view model, which answers through those events.
 */
package com.dravono.apps.feature.community.badge.template

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import badgecontent.ExportTemplateBadgeContent
import app.theme2.AppColoringProvider
import com.dravono.apps.core.common.requireString
import com.dravono.apps.core.ui.compose.components.setContentInDravonoTheme
import com.dravono.apps.core.ui.utils.showToastText
import badgepreview.ExportTemplateBadgeEvent
import dagger.hilt.android.AndroidEntryPoint
import download.CarouselTracker
import javax.inject.Inject
import app.theme.AppTheme

@AndroidEntryPoint
class ExportTemplateBadgeDialogFragment :
    HiltBottomSheetFragmentBase() {

    @Inject
    lateinit var viewModelFactory: ExportTemplateBadgeViewModel.Factory

    @Inject
    lateinit var appColoringManager: AppColoringProvider

    @Inject
    lateinit var downloadManager: CarouselTracker

    /**
     * Built lazily, so it must not be read before the injected viewModelFactory is set. Its first
     * read is during composition or in onViewCreated.
     */
    private val viewModel: ExportTemplateBadgeViewModel by lazy {
        ViewModelProvider(
            owner = this,
            factory = object : AbstractSavedStateViewModelFactory(this, arguments) {
                // The key and SavedStateHandle are ignored, and the model receives only eventId
                // and viewId. The unchecked cast holds because only ExportTemplateBadgeViewModel
                // is ever requested from this provider.
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle,
                ): T {
                    @Suppress("UNCHECKED_CAST")
                    return viewModelFactory.create(
                        ExportTemplateBadgeViewModel.InitData(
                            eventId = eventId,
                            viewId = viewId,
                        ),
                    ) as T
                }
            },
        )[ExportTemplateBadgeViewModel::class.java]
    }

    /**
     * Each argument is read from the bundle once, on first use. newInstance is what fills all
     * three keys.
     */
    private val viewLabel by lazy {
        requireArguments().requireString(KEY_VIEW_LABEL)
    }

    private val viewId: String by lazy {
        requireArguments().requireString(KEY_VIEW_ID)
    }

    private val eventId: String by lazy {
        requireArguments().requireString(KEY_EVENT_ID)
    }

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val context = requireContext()
        return setContentInDravonoTheme(context, appColoringManager) {
            val uiState by viewModel.uiState.collectAsState()
            // The sheet opens fully expanded instead of stopping at a partial height first.
            val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
            // Dismissing the sheet by swipe or outside tap uses the same path as the close button.
            ModalBottomSheet(
                onDismissRequest = ::dismissDialog,
                sheetState = sheetState,
                containerColor = AppTheme.colors.background,
                tonalElevation = 0.dp,
                // Empty drag handle: the sheet shows none
                dragHandle = {},
            ) {
                ExportTemplateBadgeContent(
                    viewTitle = viewLabel,
                    uiState = uiState,
                    onClose = ::dismissDialog,
                    onDownloadBadge = ::onDownloadBadgeClicked,
                    onRetry = ::onRetryClicked,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so events stop arriving once the view is destroyed, and a
        // new observer is attached whenever the view is recreated.
        viewModel.events.observe(viewLifecycleOwner) { oneShotEvent ->
            handleEvents(oneShotEvent = oneShotEvent)
        }
    }

    private fun dismissDialog() {
        // If the dialog is null, nothing happens.
        this.dialog?.dismiss()
    }

    private fun handleEvents(oneShotEvent: ExportTemplateBadgeEvent) {
        when (oneShotEvent) {
            is ExportTemplateBadgeEvent.OpenPdf -> openPdf(oneShotEvent.url)
            is ExportTemplateBadgeEvent.ShowToast -> requireContext().showToastText(oneShotEvent.message, 1)
        }
    }

    private fun openPdf(pdfUrl: String) {
        // The view label becomes the file name prefix, and "export" is passed as the item
        // subfolder.
        downloadManager.downloadPdf(
            url = pdfUrl,
            filenamePrefix = viewLabel,
            itemSubFolder = "export",
        )
    }

    private fun onDownloadBadgeClicked() {
        // The download result comes back later as an OpenPdf or ShowToast event, not as a return
        // value.
        viewModel.requestPdfForDownload()
    }

    private fun onRetryClicked() {
        // Asks the view model to reload the preview, and the result arrives through uiState.
        viewModel.refreshPreview()
    }

    companion object {
        private const val KEY_VIEW_LABEL = "KEY_VIEW_LABEL"
        private const val KEY_VIEW_ID = "KEY_VIEW_ID"
        private const val KEY_EVENT_ID = "KEY_EVENT_ID"

        /**
         * The only place the argument keys are filled, since they are private. Creating the
         * fragment any other way leaves the lazy reads above without their values.
         */
        fun newInstance(
            viewLabel: String,
            viewId: String,
            eventId: String,
        ) = ExportTemplateBadgeDialogFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_VIEW_LABEL, viewLabel)
                putString(KEY_VIEW_ID, viewId)
                putString(KEY_EVENT_ID, eventId)
            }
        }
    }
}
