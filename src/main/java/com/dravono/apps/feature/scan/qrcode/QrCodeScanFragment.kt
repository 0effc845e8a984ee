/*
 * Runs a back-camera QR scanner that sends each decoded code to the view model, along with the
 * event id from the fragment arguments, and then reacts to the events and state it gets back.
 * Scanning starts in onResume and again when the offline bottom sheet asks to be dismissed. Camera
 * permission is requested at most once per instance, and once granted the preview and analysis use
 * cases are bound to the view lifecycle. Every navigation event first stops analysis and clears
 * scanEnabled, so further codes are ignored until startScanning runs again. renderState drives the
 * loading dialog, the torch button and the hardware torch, and adds an overlay view for as long as
 * the state holds a profile sheet.
 */
package com.dravono.apps.feature.scan.qrcode

import android.Manifest
import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.transition.TransitionManager
import app.theme2.AppColoring
import com.google.common.util.concurrent.ListenableFuture
import com.dravono.apps.core.common.requireString
import com.dravono.apps.core.data.PreferencesManager
import com.dravono.apps.core.ui.adapter.person.PersonListMode
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.utils.applyColoringToButton
import com.dravono.apps.core.ui.utils.applyInsetPaddingUniform
import com.dravono.apps.core.ui.utils.hasPermissions
import com.dravono.apps.core.ui.utils.showErrorSnackbar
import com.dravono.apps.core.ui.utils.showSnackbar
import com.dravono.apps.feature.scan.base.ScanActions
import com.dravono.apps.feature.scan.databinding.FragmentQrCodeScanBinding
import com.dravono.apps.feature.scan.dialog.ScanError
import dagger.hilt.android.AndroidEntryPoint
import extensions.removeFromParent
import javax.inject.Inject
import app.loading.LoadingDialogFragment
import app.model.PersonMapper
import app.model.Person
import navigation.Dimens
import intents.IntentFactory
import prisario.ui.OfflineQrScanFragment
import scan.qrcode.ui.ProfileScanComponentComposeView
import scanner.QrCodeAnalyzer
import scanner.TorchIcons
import snackbar.AppSnackbar

/**
 * Use QR Code's Factory to initialize Fragment instance.
 */
@AndroidEntryPoint
class QrCodeScanFragment : HiltQrCodeFragment<QrCodeViewState, QrCodeScanViewModel>(), QrCodeAnalyzer.QrCodeListener,
    OfflineQrScanFragment.EventListener {

    /**
     * Builds the intents for universal links, entity profiles and the connection screen that
     * handleEvents opens.
     */
    @Inject
    lateinit var navigator: IntentFactory

    /**
     * Holds the flag that decides whether the first-run scan hint is shown.
     */
    @Inject
    lateinit var preferenceManager: PreferencesManager

    /**
     * Is null when the argument was not supplied; it is only passed on to the scan error dialog
     * directions.
     */
    private val eventName: String? by lazy {
        requireArguments().getString(ARG_EVENT_NAME)
    }
    /**
     * clearCameraReferences is handed to the viewBinding delegate as its cleanup lambda, so the
     * camera and imageAnalysis references are dropped along with the binding.
     */
    private var binding by viewBinding<FragmentQrCodeScanBinding> { clearCameraReferences(it) }
    /**
     * A single analyzer instance is reused on every bind; it reports decoded codes back through
     * onCodeScanned.
     */
    private val analyzer = QrCodeAnalyzer(this)

    /**
     * Gates onCodeScanned; stopAnalysis sets it to false and startScanning sets it back to true.
     */
    private var scanEnabled = true
    /**
     * Stays null until applyColoring runs; updateTorchButton passes it to TorchIcons.tint either
     * way.
     */
    private var torchColoring: AppColoring? = null
    private var camera: Camera? = null
    private var imageAnalysis: ImageAnalysis? = null
    private var overlayView: ProfileScanComponentComposeView? = null
    /**
     * Set only by the permission callback and never reset, so a refusal stops startScanning from
     * asking again for the rest of this instance.
     */
    private var cameraPermissionDenied = false

    /**
     * A denied permission is not handled here; the camera simply stays off and startScanning
     * does not ask again for this fragment instance.
     */
    private val cameraPermissionLauncher = registerForActivityResult(RequestPermission()) { isGranted ->
        if (isGranted) {
            startCamera()
        } else {
            cameraPermissionDenied = true
        }
    }

    /**
     * Used only for the connection screen, and shows the saved snackbar only when that screen
     * returns RESULT_OK.
     */
    private val intentLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            AppSnackbar.make(getString(ResourceIds.connectionSaved), binding.root).show()
        }
    }

    /**
     * Passing this as the owner scopes the view model to this fragment instead of the activity.
     */
    override fun createViewModel(): QrCodeScanViewModel {
        return ViewModelProvider(this)[QrCodeScanViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentQrCodeScanBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.flashToggleFAB.applyInsetPaddingUniform(
            end = resources.getDimension(Dimens.marginSmall).toInt(),
            bottom = resources.getDimension(Dimens.marginSmall).toInt()
        )
        binding.flashToggleFAB.setOnClickListener {
            // The view model decides the new state, and the button icon and torch follow it
            // through renderState.
            viewModel.toggleScanOption()
        }

        binding.hint.apply {
            // The hint stays visible until the user taps gotIt, which sets
            // alreadyLaunchedQrScanHint.
            root.isVisible = !preferenceManager.alreadyLaunchedQrScanHint
            title.text = getString(ResourceIds.qrScanHintTitle)
            message.text = getString(ResourceIds.qrScanHintMessage)
            gotIt.setOnClickListener {
                // Animates the hint's removal from the screen
                (view as? ViewGroup)?.let { TransitionManager.beginDelayedTransition(it) }
                // Persisting the flag lets onViewCreated hide the hint on every later visit.
                preferenceManager.alreadyLaunchedQrScanHint = true
                binding.hint.root.isVisible = false
            }
        }

        // Observing with viewLifecycleOwner stops event delivery once the view is destroyed, so
        // handlers never touch a released binding.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            handleEvents(event)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from a screen opened by a navigation event turns
        // scanning back on and rebinds the camera.
        startScanning()
    }

    override fun renderState(state: QrCodeViewState) {
        updateLoader(state)
        updateTorchButton(state.torchEnabled)
        // Does nothing while camera is still null; bindCameraUseCases applies the torch state
        // itself once binding finishes.
        camera?.cameraControl?.enableTorch(state.torchEnabled)
        updateProfileSheet(state.profileSheet)
    }

    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)
        // Only stored here; the torch icon takes the new tint on the next updateTorchButton call
        // from renderState.
        this.torchColoring = coloring
        binding.hint.accentView.setBackgroundColor(coloring.primaryColor)
        binding.hint.title.setTextColor(coloring.primaryColor)
        binding.hint.gotIt.applyColoringToButton(coloring.primaryColor)
    }

    /**
     * When the offline QR sheet closes, scanning resumes, undoing the stopAnalysis call made when
     * it was shown.
     */
    override fun onDismissRequested() {
        startScanning()
    }

    override fun onCameraPermissionDenied() {
        requireContext().showErrorSnackbar(ResourceIds.cameraErrorMessage)
    }

    /**
     * Codes that arrive while scanEnabled is false, for example after a navigation event, are
     * dropped. The event id is read from the arguments on each scan.
     */
    override fun onCodeScanned(content: String) {
        if (scanEnabled) {
            viewModel.scan(content, requireArguments().requireString(ARG_EVENT_ID))
        }
    }

    private fun startScanning() {
        scanEnabled = true
        // With permission the camera starts right away; otherwise the system prompt appears only
        // if this instance has not already been refused.
        if (hasCameraPermission()) {
            startCamera()
        } else if (!cameraPermissionDenied) {
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    private fun startCamera() {
        // getInstance completes asynchronously, and the listener runs on the main executor so
        // binding happens on the UI thread.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener(
            { onCameraProviderReady(cameraProviderFuture) },
            ContextCompat.getMainExecutor(requireContext())
        )
    }

    private fun onCameraProviderReady(cameraProviderFuture: ListenableFuture<ProcessCameraProvider>) {
        // The provider can become ready after the view is gone, and binding then would touch a
        // missing binding and viewLifecycleOwner, so that case is skipped.
        if (view != null) {
            // get() does not block here because the listener only runs after the future has
            // completed.
            val cameraProvider = cameraProviderFuture.get()
            bindCameraUseCases(cameraProvider)
        }
    }

    private fun bindCameraUseCases(cameraProvider: ProcessCameraProvider) {
        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
            .build()

        val preview = Preview.Builder().build().apply {
            setSurfaceProvider(binding.preview.surfaceProvider)
        }

        // KEEP_ONLY_LATEST drops frames while the analyzer is busy instead of queueing them.
        val imageAnalysis = ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build().apply {
                setAnalyzer(ContextCompat.getMainExecutor(requireContext()), analyzer)
            }
        this.imageAnalysis = imageAnalysis

        // Every resume calls startCamera again, so existing use cases are unbound first to avoid
        // binding duplicates.
        cameraProvider.unbindAll()
        // Binding to viewLifecycleOwner ties the camera to the view, not to the fragment.
        camera = cameraProvider.bindToLifecycle(
            viewLifecycleOwner,
            cameraSelector,
            preview,
            imageAnalysis
        )

        // The torch is reapplied after each bind because a renderState call that ran while camera
        // was null could not set it.
        if (viewModel.isStateAllowed()) {
            camera?.cameraControl?.enableTorch(viewModel.state.torchEnabled)
        }
    }

    private fun clearCameraReferences(it: FragmentQrCodeScanBinding) {
        camera = null
        imageAnalysis = null
    }

    /**
     * Removes the analyzer so no more frames are processed; startCamera sets it again on the next
     * bind.
     */
    private fun stopAnalysis() {
        imageAnalysis?.clearAnalyzer()
        scanEnabled = false
    }

    private fun addProfileSheetView() {
        val rootView = binding.root as ViewGroup
        val composeView = ProfileScanComponentComposeView(rootView.context)
        // The overlay is appended as the last child of the root.
        rootView.addView(composeView)
        overlayView = composeView
    }

    private fun removeProfileSheetView() {
        overlayView?.removeFromParent()
        overlayView = null
    }

    /**
     * Only whether a sheet exists is checked here; a sheet that is already showing is kept rather
     * than recreated on each render.
     */
    private fun updateProfileSheet(profileSheet: ProfileScanSheet?) {
        if (profileSheet != null) {
            if (overlayView == null) {
                addProfileSheetView()
            }
        } else {
            removeProfileSheetView()
        }
    }

    private fun updateTorchButton(isTorchEnabled: Boolean) {
        val context = requireContext()
        binding.flashToggleFAB.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                TorchIcons.icon(isTorchEnabled)
            )
        )
        // The tint falls back to whatever TorchIcons.tint gives for a null coloring until
        // applyColoring has run.
        binding.flashToggleFAB.imageTintList = TorchIcons.tint(
            requireContext(),
            torchColoring,
            isTorchEnabled
        )
    }

    private fun updateLoader(state: QrCodeViewState) {
        // Looking the dialog up by tag keeps repeated renderState calls from stacking more than
        // one loader.
        val loader = childFragmentManager
            .findFragmentByTag("loader_dialog") as? LoadingDialogFragment

        if (state.loading) {
            if (loader == null) {
                LoadingDialogFragment
                    .create(
                        ResourceIds.scanLoadingTitle,
                        ResourceIds.scanLoadingMessage
                    )
                    .show(childFragmentManager, "loader_dialog")
            }
        } else {
            loader?.dismiss()
        }
    }

    private fun showPrisaRioSheet(prisaRioId: Long) {
        // A second sheet is not opened while one with the same tag is visible.
        if (childFragmentManager.findFragmentByTag("offline_qr_scan_bottom_sheet")?.isVisible == true) {
            return
        }
        OfflineQrScanFragment.newInstance(prisaRioId)
            .show(childFragmentManager, "offline_qr_scan_bottom_sheet")
    }

    private fun handleEvents(event: QrCodeEvent) {
        when (event) {
            is QrCodeEvent.ShowMessage -> {
                requireContext().showSnackbar(event.message)
            }

            is QrCodeEvent.Navigate -> {
                // Stops analysis for every navigation event before branching, so one scan leads to
                // only one navigation until scanning restarts.
                stopAnalysis()

                when (event) {
                    is QrCodeEvent.Navigate.ToError -> {
                        findNavController().navigate(createErrorDialog(event.error))
                    }

                    is QrCodeEvent.Navigate.ToPrisaRio -> {
                        showPrisaRioSheet(event.prisaRioId)
                    }

                    is QrCodeEvent.Navigate.ToUri -> {
                        // The raw string is parsed into a Uri for the universal link intent.
                        val uri = Uri.parse(event.uri)
                        startActivity(navigator.createUniversalLinkIntent(requireContext(), uri))
                    }

                    is QrCodeEvent.Navigate.ToProfile -> {
                        openPersonProfile(event.person)
                    }

                    is QrCodeEvent.Navigate.ToContact -> {
                        launchContactIntent(event)
                    }
                }
            }
        }
    }

    private fun launchContactIntent(event: QrCodeEvent.Navigate.ToContact) {
        val personListMode = PersonListMode.Connection(event.personId)
        val intent = navigator.createConnectionIntent(
            requireContext(),
            personListMode,
            event.source
        )
        // Launched for a result so intentLauncher can confirm a saved connection.
        intentLauncher.launch(intent)
    }

    private fun openPersonProfile(person: Person) {
        startActivity(
            navigator.createEntityIntent(
                requireContext(),
                PersonMapper.map(person)
            )
        )
    }

    /**
     * Both error cases go to the same scan error destination, carrying the scanned content and the
     * event name; only the ScanError type differs.
     */
    private fun createErrorDialog(error: ScanResult2): NavDirections {
        return when (error) {
            is ScanResult2.ScanNotAvailable -> ScanActions.toScanError(ScanError.NOT_AVAILABLE, error.content, eventName)
            is ScanResult2.UnknownCode -> ScanActions.toScanError(ScanError.UNKNOWN_CODE, error.content, eventName)
        }
    }

    private fun hasCameraPermission(): Boolean = requireContext().hasPermissions(Manifest.permission.CAMERA)

    /**
     * newInstance is the entry point the class doc points to, since the fragment reads both values
     * from its arguments.
     */
    companion object Factory {
        private const val ARG_EVENT_ID = "event_id"
        private const val ARG_EVENT_NAME = "event_name"

        /**
         * @param eventName Name of the event, shown in scan error dialogs
         * @param eventId   ID of the event, passed along with each scanned code
         */
        fun newInstance(
            eventName: String?,
            eventId: String
        ): QrCodeScanFragment {
            return QrCodeScanFragment().apply {
                // The arguments are set before the fragment is attached, so requireArguments
                // succeeds later.
                arguments = createArguments(eventName, eventId)
            }
        }

        private fun createArguments(eventName: String?, eventId: String) = bundleOf(
            ARG_EVENT_NAME to eventName,
            ARG_EVENT_ID to eventId
        )
    }
}
