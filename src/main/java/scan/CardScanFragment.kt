/*
 * Shows a back-camera preview and turns either a captured photo or a gallery image into a
 * navigation to the crop screen, carrying that image's URI plus the event and community ids read
 * from the fragment arguments. The camera is bound on each resume once permission is held, and
 * bindCamera stores the ImageCapture use case that takePhoto and the flash toggle then use.
 * torchEnabled is kept across recreation through the saved state and is applied both to the toggle
 * icon and to the capture flash mode. A first-run hint stays visible until it is dismissed, and
 * that dismissal is stored in preferences.
 */
package scan

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.transition.TransitionManager
import com.dravono.apps.core.common.DateProvider
import com.dravono.apps.core.common.requireString
import com.dravono.apps.core.data.PreferencesManager
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.feature.scan.base.ScanActions
import com.dravono.apps.feature.scan.databinding.FragmentCardScanBinding
import com.dravono.apps.core.ui.utils.applyPressedTextColor
import com.dravono.apps.core.ui.utils.hasPermissions
import com.dravono.apps.core.ui.utils.applyInsetMarginDefaults
import com.dravono.apps.core.ui.utils.toColorStateList
import eventdate.DatePattern
import eventdate.EventDateFormatter
import java.io.File
import javax.inject.Inject
import app.ui.dialog.PermissionChecker
import scanresources.ScanDimens
import app.theme2.AppColoring
import scanner.TorchIcons
import timber.log.Timber

class CardScanFragment : DerivedGeometryCollection() {
    /**
     * These injected fields are lateinit, so reading one before injection has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var preferenceManager: PreferencesManager

    @Inject
    lateinit var simpleDateFormatter: EventDateFormatter

    @Inject
    lateinit var permissionChecker: PermissionChecker

    /**
     * clearImageCapture is handed to the viewBinding delegate as a callback that receives the
     * binding; whenever it runs, it drops the stored ImageCapture.
     */
    private var binding: FragmentCardScanBinding by viewBinding(::clearImageCapture)
    /**
     * Stays null until bindCamera runs; while it is null, takePhoto returns at once and a flash
     * toggle only changes torchEnabled.
     */
    private var imageCapture: ImageCapture? = null
    /**
     * Defaults to false on a new instance and is restored in onViewCreated from
     * STATE_TORCH_ENABLED.
     */
    private var torchEnabled = false
    /**
     * Remains null until applyColoring runs, and updateTorchIcon passes it to TorchIcons.tint as
     * it stands, null included.
     */
    private var currentColoring: AppColoring? = null
    /**
     * Each id is read from the arguments once, on first use, and then cached; requireArguments
     * throws IllegalStateException if the fragment has no arguments.
     */
    private val communityIdLazy = lazy { readCommunityId() }
    private val eventIdLazy = lazy { readEventId() }
    /**
     * Launchers are registered during construction, as the activity result API requires. On denial
     * nothing is bound and later resumes do not ask again.
     */
    private var cameraPermissionDenied = false
    /**
     * If the permission is granted later outside this flow, hasCameraPermission in onResume
     * becomes true, so the camera is bound whatever this flag holds.
     */
    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            cameraPermissionDenied = !granted
            if (granted) {
                startCamera()
            }
        }
    /**
     * PickVisualMedia delivers a null URI when the picker is closed without a choice, and
     * onGalleryImagePicked ignores that case.
     */
    private val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            onGalleryImagePicked(uri)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // view itself.
        binding = FragmentCardScanBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The coloring is kept so that later updateTorchIcon calls tint with it, and the icon is
     * refreshed here so the current tint follows the new colors.
     */
    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)
        this.currentColoring = coloring
        binding.cardFrame.imageTintList = coloring.secondaryColor.toColorStateList()
        binding.hintLayout.accentBar.setBackgroundColor(coloring.secondaryColor)
        binding.hintLayout.title.setTextColor(coloring.secondaryColor)
        binding.hintLayout.gotIt.applyPressedTextColor(coloring.secondaryColor)
        updateTorchIcon(torchEnabled)
    }

    /**
     * The camera is rebound on every resume. A missing permission is requested on resume unless
     * it has been denied.
     */
    override fun onResume() {
        super.onResume()
        // startCamera runs on every resume; bindCamera calls unbindAll first, so repeated resumes
        // replace the earlier use cases rather than adding to them.
        if (hasCameraPermission()) {
            startCamera()
        } else if (!cameraPermissionDenied) {
            requestCameraPermission()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_TORCH_ENABLED, torchEnabled)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Without saved state the field keeps its current value, which is false on a new instance
        // and the in-memory value when only the view was recreated.
        torchEnabled = savedInstanceState?.getBoolean(STATE_TORCH_ENABLED) ?: torchEnabled
        updateTorchIcon(torchEnabled)
        binding.scanCardButtonLayout.applyInsetMarginDefaults(
            resources.getDimension(ScanDimens.scanCardButtonMargin).toInt(),
            resources.getDimension(ScanDimens.scanCardButtonMargin).toInt(),
            resources.getDimension(ScanDimens.scanCardButtonEdgeMargin).toInt(),
        )

        binding.torchButton.setOnClickListener { onTorchClick(it) }
        binding.galleryButton.setOnClickListener { onGalleryClick(it) }
        binding.captureButton.setOnClickListener { onCaptureClick(it) }
        // On a device without FEATURE_CAMERA_FLASH the flash toggle is disabled and torchEnabled
        // keeps its restored value.
        binding.torchButton.isEnabled = requireContext().packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
        // The hint stays shown until onGotItClick sets the preference.
        binding.hintLayout.root.isVisible = !preferenceManager.alreadyLaunchedCardScanHint
        binding.hintLayout.title.text = getString(ResourceIds.cardScanHintTitle)
        binding.hintLayout.description.text = getString(ResourceIds.cardScanHintDescription)
        binding.hintLayout.gotIt.setOnClickListener { onGotItClick(view) }
    }
    /**
     * The new state is pushed to a bound ImageCapture straight away; if nothing is bound yet,
     * bindCamera later reads torchEnabled when it builds the use case.
     */
    private fun onTorchClick(view: View) {
        torchEnabled = !torchEnabled
        updateTorchIcon(torchEnabled)
        imageCapture?.flashMode = FlashModeMapper.toTorchMode(torchEnabled)
    }

    private fun onGalleryClick(view: View) {
        openGallery()
    }

    private fun onCaptureClick(view: View) {
        takePhoto()
    }

    /**
     * The view here is the fragment root passed from onViewCreated, and the transition has to
     * begin before the visibility change for that change to be animated.
     */
    private fun onGotItClick(view: View) {
        (view as? ViewGroup)?.let { TransitionManager.beginDelayedTransition(it) }
        preferenceManager.alreadyLaunchedCardScanHint = true
        binding.hintLayout.root.isVisible = false
    }

    private fun startCamera() {
        // The provider arrives as a future, and its listener runs on the main executor so that
        // binding happens on the main thread.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener({
            // The view may already be gone when the provider becomes available.
            if (view != null) {
                bindCamera(cameraProviderFuture.get())
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    /**
     * The preview and the capture use case are bound to viewLifecycleOwner, so the camera is
     * released when the fragment's view is destroyed.
     */
    private fun bindCamera(cameraProvider: ProcessCameraProvider) {
        val cameraSelector =
            CameraSelector.Builder()
                .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                .build()

        val preview =
            Preview.Builder()
                .build()
                .also { it.setSurfaceProvider(binding.previewView.surfaceProvider) }

        val thisImageCapture =
            ImageCapture.Builder()
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                .setFlashMode(
                    FlashModeMapper.toTorchMode(torchEnabled),
                )
                .build()

        // Stored before binding, so takePhoto and onTorchClick reach the same instance that is
        // bound below.
        imageCapture = thisImageCapture
        cameraProvider.unbindAll()
        cameraProvider.bindToLifecycle(
            viewLifecycleOwner,
            cameraSelector,
            preview,
            thisImageCapture,
        )
    }

    private fun takePhoto() {
        val imageCapture = imageCapture ?: return

        // The file is named after the current time formatted with DATETIME_FULL inside the app's
        // external Pictures directory, so two captures whose times format the same share a name
        // and the later one overwrites the earlier.
        val photoFile =
            File(
                requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                "${simpleDateFormatter.format(DateProvider().now(), DatePattern.DATETIME_FULL)}.jpg",
            )

        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
        // Both callbacks run on the main executor, which keeps findNavController and Timber calls
        // on the main thread.
        imageCapture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageSavedCallback {
                override fun onError(exc: ImageCaptureException) {
                    Timber.e(exc, "Photo capture failed: ${exc.message}")
                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    // A file URI is built from the known output file and passed on as a string
                    // together with the cached event and community ids.
                    val savedUri = Uri.fromFile(photoFile)
                    findNavController().navigate(
                        directions = ScanActions.toCrop(savedUri.toString(), getEventId(), getCommunityId()),
                    )
                    Timber.d("Image is successfully saved, saved URI:: $savedUri")
                }
            },
        )
    }

    private fun requestCameraPermission() {
        cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
    }

    private fun openGallery() {
        // ImageOnly limits the picker to images, so the crop screen gets the same kind of input as
        // from a capture.
        galleryLauncher.launch(
            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly),
        )
    }

    private fun updateTorchIcon(enabled: Boolean) {
        binding.torchButton.setImageDrawable(
            ContextCompat.getDrawable(requireContext(), TorchIcons.icon(enabled)),
        )
        binding.torchButton.imageTintList = TorchIcons.tint(requireContext(), currentColoring, enabled)
    }

    private fun hasCameraPermission(): Boolean = requireContext().hasPermissions(Manifest.permission.CAMERA)

    /**
     * The binding parameter is required by the callback shape; clearing the reference makes
     * takePhoto a no-op until the next bindCamera.
     */
    private fun clearImageCapture(binding: FragmentCardScanBinding) {
        imageCapture = null
    }

    private fun onGalleryImagePicked(uri: Uri?) {
        if (uri == null) {
            return
        }

        findNavController().navigate(directions = ScanActions.toCrop(uri.toString(), getEventId(), getCommunityId()))
    }

    /**
     * The community id must be present, while the event id below is optional and is null when the
     * key is absent.
     */
    private fun readCommunityId(): String = requireArguments().requireString(KEY_COMMUNITY_ID)

    private fun readEventId(): String? = requireArguments().getString(KEY_EVENT_ID)

    private fun getCommunityId(): String = communityIdLazy.value

    private fun getEventId(): String? = eventIdLazy.value

    companion object {
        private const val KEY_COMMUNITY_ID = "community_id"
        private const val KEY_EVENT_ID = "event_id"
        private const val STATE_TORCH_ENABLED = "torch_enabled"

        /**
         * Builds the fragment together with the arguments that the lazy id readers expect; a null
         * eventId is stored as null under its key.
         */
        fun newInstance(
            communityId: String,
            eventId: String?,
        ): CardScanFragment =
            CardScanFragment().apply {
                arguments = createArguments(communityId, eventId)
            }

        private fun createArguments(
            communityId: String,
            eventId: String?,
        ): Bundle =
            Bundle().apply {
                putString(KEY_COMMUNITY_ID, communityId)
                putString(KEY_EVENT_ID, eventId)
            }
    }
}
