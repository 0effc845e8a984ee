/*
 * Lets the user edit a profile's first name, last name, job, company and picture, reading from and
 * writing back to the shared ProfileStore in communicator. onViewCreated fills the fields from
 * communicator.profile and locks the ones the profile does not list as editable, then attaches
 * text listeners. Each text edit restarts a one-second debounce that ends in updateProfile, and
 * the previous and next buttons notify the listener and then save. A new picture comes from the
 * gallery picker or a camera capture into a temp file, is cropped with UCrop, then shown and saved
 * by showCroppedImage. updateProfile writes nothing unless both name fields pass their length
 * check.
 */
package com.dravono.apps.feature.people.edit.fragment

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import com.dravono.apps.core.common.nullIfBlankText
import com.dravono.apps.core.ui.base.ColoredAlertDialog
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.compose.components.validatabletextfield.ValidaTableTextFieldView
import com.dravono.apps.core.ui.utils.ProfileImageCropper
import com.dravono.apps.core.ui.utils.applySystemBarsPadding
import com.dravono.apps.core.ui.utils.delayInViewLifecycle
import com.dravono.apps.core.ui.utils.hasAllPermissions
import com.dravono.apps.core.ui.utils.showToast
import com.dravono.apps.feature.people.databinding.FragmentEditGeneralInfoBinding
import com.dravono.apps.feature.people.edit.ProfileStore
import com.yalantis.ucrop.UCrop
import app.files.FileUriGenerator
import imageloading.loadImage
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Job
import app.connection2.EditableProfileField
import timber.log.Timber
import app.storage.TmpFileManager

class EditGeneralInfoFragment : EditGeneralInfoFragmentBase(), NavigationListenerAware {

    /**
     * Set only through setNavigationListener; while it is null the navigation buttons still save
     * but navigate nowhere.
     */
    var listener: NavigationListener? = null
        private set

    private var binding: FragmentEditGeneralInfoBinding by viewBinding()

    @Inject
    lateinit var uriGenerator: FileUriGenerator

    @Inject
    lateinit var tmpFileManager: TmpFileManager

    /**
     * Camera output file kept between launchCameraIntent and the REQUEST_CAMERA result, then
     * deleted in onDestroy.
     */
    private var tempFile: File? = null

    private val cameraPermissions = arrayOf(Manifest.permission.CAMERA)

    /**
     * Registered at construction, because launchers must be registered before the fragment is
     * started; the callback runs onPickedImage.
     */
    private val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            onPickedImage(uri)
        }

    @Inject
    lateinit var communicator: ProfileStore

    /**
     * Pending delayed save; onTextChanged cancels and replaces it so that only the last edit in a
     * burst saves.
     */
    private var debounceJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentEditGeneralInfoBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applySystemBarsPadding(binding.root)

        // A minimum length of 1 makes an empty first or last name fail isLengthValid, which blocks
        // updateProfile.
        binding.firstNameTextField.minInputLength.intValue = 1
        binding.lastNameTextField.minInputLength.intValue = 1

        // A missing title hides the button and leaves it with empty text.
        requireArguments().getString(ARG_NEXT_PAGE).also { nextPageTitle ->
            binding.nextPageButton.buttonText.value = nextPageTitle.orEmpty()
            binding.nextPageButton.isVisible = nextPageTitle != null
        }
        requireArguments().getString(ARG_PREV_PAGE).also { prevPageTitle ->
            binding.prevPageButton.buttonText.value = prevPageTitle.orEmpty()
            binding.prevPageButton.isVisible = prevPageTitle != null
        }

        // Text is filled before the listeners below are attached, so filling it does not start a
        // debounced save.
        populateFields()
        updateRequiredFields()

        with(binding) {
            arrayOf(
                firstNameTextField,
                lastNameTextField,
                jobTextField,
                companyTextField
            ).forEach { textInputLayout ->
                textInputLayout.setAfterTextChangedListener {
                    onTextChanged(textInputLayout)
                }
            }
        }

        setupClickListeners()
    }

    private fun setupClickListeners() {
        with(binding) {
            nextPageButton.setOnClickListener {
                onNextClicked()
            }
            prevPageButton.setOnClickListener {
                onPrevClicked()
            }
            for (view in listOf(addImageButton, image)) {
                view.setOnClickListener {
                    onImageClicked(it)
                }
            }
        }
    }

    private fun onNextClicked() {
        // The listener is notified before saving, and updateProfile may return early on invalid
        // names, so navigation goes ahead even when nothing is saved.
        listener?.onNext()
        updateProfile()
    }

    private fun onPrevClicked() {
        listener?.onPrevious()
        updateProfile()
    }

    private fun onImageClicked(anchor: View) {
        // The toast is shown when PROFILE_PICTURE is missing from the editable fields; otherwise
        // the source dialog opens.
        if (communicator.profile.editableProfileFields.contains(EditableProfileField.PROFILE_PICTURE).not()) {
            requireContext().showToast(ResourceIds.profilePictureNotEditable)
        } else {
            showImageSourceDialog(anchor)
        }
    }

    private fun showImageSourceDialog(anchor: View) {
        // The remove option is offered only when an image URL exists; the order of items must
        // match the indexes 0, 1 and 2 in onImageSourceSelected.
        val items = if (!communicator.profile.imageUrl.isNullOrEmpty()) {
            arrayOf(
                getString(ResourceIds.chooseFromGallery),
                getString(ResourceIds.takePhoto),
                getString(ResourceIds.removePhoto),
            )
        } else {
            arrayOf(
                getString(ResourceIds.chooseFromGallery),
                getString(ResourceIds.takePhoto),
            )
        }

        ColoredAlertDialog(anchor.context)
            .setItems(items) { dialog, which ->
                onImageSourceSelected(dialog, which)
            }
            .show()
    }

    private fun onImageSourceSelected(dialog: DialogInterface, selected: Int) {
        // Index 2 can only arrive from the three-item list.
        when (selected) {
            0 -> launchPicker()
            1 -> launchCamera()
            2 -> removeImage()
        }
    }

    private fun launchPicker() {
        pickImageLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    private fun onPickedImage(uri: Uri?) {
        // PickVisualMedia returns null when the user leaves without choosing, and in that case
        // nothing is cropped.
        if (uri != null) {
            cropImage(uri)
        }
    }

    private fun launchCamera() {
        if (hasCameraPermission()) {
            launchCameraIntent()
        } else {
            requestCameraPermission()
        }
    }

    /**
     * With EXTRA_OUTPUT the camera writes the photo into tempFile, so onActivityResult reads the
     * file rather than the result intent. Failures are only logged, and the user sees nothing.
     */
    private fun launchCameraIntent() {
        try {
            val file = tmpFileManager.createTempFile(".jpg")
            tempFile = file
            val uri = uriGenerator.generateUri(requireContext(), file)
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                putExtra(MediaStore.EXTRA_OUTPUT, uri)
            }
            startActivityForResult(intent, REQUEST_CAMERA)
        } catch (e: IOException) {
            Timber.e(e, "Error creating temp file!")
        } catch (e: ActivityNotFoundException) {
            Timber.e(e, "no image capture activity available")
        }
    }

    private fun cropImage(uri: Uri) {
        // When the fragment is detached, context is null and no crop starts. The crop result comes
        // back through onActivityResult with REQUEST_CROP_IMAGE.
        context?.let { context ->
            ProfileImageCropper()
                .createProfileCrop(
                    context = context,
                    sourceImageUri = uri,
                    activeControlsColor = coloring.primaryColor
                ).start(context, this, REQUEST_CROP_IMAGE)
        }
    }

    private fun removeImage() {
        // Resource 0 clears the current picture.
        binding.image.setImageResource(0)
        updateProfile(deletePicture = true)
    }

    private fun requestCameraPermission() {
        requestPermissions(cameraPermissions, REQUEST_PERMISSION_CAMERA)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // This runs whether or not the permission was granted; launchCameraAfterPermission checks
        // again and does nothing if it was denied.
        if (requestCode == REQUEST_PERMISSION_CAMERA) {
            launchCameraAfterPermission()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled camera or crop is ignored; the temp file stays until onDestroy.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == REQUEST_CAMERA) {
            // The camera result starts a crop of the captured file. That crop later returns here
            // as REQUEST_CROP_IMAGE.
            tempFile?.let {
                Uri.fromFile(it)?.let { uri -> cropImage(uri) }
            }
        }
        if (data != null && requestCode == REQUEST_CROP_IMAGE) {
            val output = UCrop.getOutput(data)
            showCroppedImage(output)
        }
    }

    /**
     * Each change cancels the pending save and starts a new 1000 ms delay. For example, three
     * keystrokes 300 ms apart lead to one save about one second after the last one.
     */
    private fun onTextChanged(valida: ValidaTableTextFieldView) {
        cancelDebounce()

        debounceJob = valida.delayInViewLifecycle(1_000) {
            updateProfile()
        }
    }

    private fun cancelDebounce() {
        debounceJob?.cancel()
        debounceJob = null
    }

    private fun launchCameraAfterPermission() {
        if (hasCameraPermission()) {
            launchCameraIntent()
        }
    }

    private fun updateRequiredFields() {
        // Each field's editability follows the matching entry in editableProfileFields.
        val editableFields = communicator.profile.editableProfileFields
        with(binding) {
            firstNameTextField.isEditable = editableFields.contains(EditableProfileField.FIRST_NAME)
            lastNameTextField.isEditable = editableFields.contains(EditableProfileField.LAST_NAME)
            jobTextField.isEditable = editableFields.contains(EditableProfileField.JOB_TITLE)
            companyTextField.isEditable = editableFields.contains(EditableProfileField.COMPANY)
        }
    }

    override fun onDestroy() {
        // The camera file is deleted explicitly before the manager clears whatever else it
        // created.
        tempFile?.let {
            tmpFileManager.delete(it)
        }
        tmpFileManager.clear()
        super.onDestroy()
    }

    private fun populateFields() {
        val profile = communicator.profile
        binding.firstNameTextField.text = profile.firstName
        binding.lastNameTextField.text = profile.lastName
        binding.jobTextField.text = profile.job
        binding.companyTextField.text = profile.company
        // The placeholder shows the first character of the first name, and it is empty when the
        // name is empty.
        binding.placeholderText.text = profile.firstName.take(1)
        val hasImage = profile.imageUrl.isNullOrEmpty().not()
        binding.placeholderText.isVisible = hasImage.not()
        // The add button shows only when there is no image and the picture may be edited; the
        // explanation text depends only on editability.
        binding.addImageButton.isVisible = hasImage.not() &&
                profile.editableProfileFields.contains(EditableProfileField.PROFILE_PICTURE)
        binding.imageExplanationText.isVisible =
            profile.editableProfileFields.contains(EditableProfileField.PROFILE_PICTURE)
        binding.image.loadImage(profile.imageUrl)
    }

    private fun isFormValid(): Boolean {
        // Only the two names are checked; job and company may be empty.
        return with(binding) {
            listOf(
                firstNameTextField,
                lastNameTextField,
            ).all { textInputLayout ->
                textInputLayout.isLengthValid()
            }
        }
    }

    /**
     * Saves the form into communicator, adjusting placeholder visibility first. For example, with
     * deletePicture true, imageUrl becomes null and hasImage false, so the placeholder shows. With
     * no stored URL but a new cropped URI, hasImage is true and the placeholder hides.
     */
    private fun updateProfile(newPictureUri: Uri? = null, deletePicture: Boolean = false) {
        if (isFormValid().not()) {
            return
        }
        val profile = communicator.profile
        // When a picture is deleted, the stored URL is dropped from the saved copy.
        val imageUrl = profile.imageUrl.takeIf { !deletePicture }
        val hasImage = !deletePicture && (imageUrl.isNullOrEmpty().not() || newPictureUri != null)
        with(binding) {
            placeholderText.isVisible = !hasImage
            addImageButton.isVisible = !hasImage && profile.editableProfileFields.contains(EditableProfileField.PROFILE_PICTURE)
        }
        // copy keeps every other profile field. updatedPicture is null unless a newly cropped
        // image is passed in.
        val updatedProfile = profile.copy(
            firstName = binding.firstNameTextField.text.orEmpty(),
            lastName = binding.lastNameTextField.text.orEmpty(),
            imageUrl = imageUrl,
            job = binding.jobTextField.text.nullIfBlankText(),
            company = binding.companyTextField.text.nullIfBlankText(),
            updatedPicture = newPictureUri
        )
        communicator.updateProfile(updatedProfile)
    }

    private fun hasCameraPermission(): Boolean {
        // A detached fragment reports no permission, so launchCamera requests it instead.
        val context = context ?: return false
        return context.hasAllPermissions(cameraPermissions.toList())
    }

    private fun showCroppedImage(output: Uri?) {
        if (output == null) return

        // Clearing first makes setImageURI load again even if output equals the URI already shown,
        // because ImageView skips reloading an unchanged URI.
        binding.image.setImageDrawable(null)
        binding.image.setImageURI(output)
        updateProfile(newPictureUri = output)
    }

    override fun setNavigationListener(listener: NavigationListener?) {
        this.listener = listener
    }

    companion object {
        private const val ARG_PREV_PAGE = "prev_page"
        private const val ARG_NEXT_PAGE = "next_page"

        /**
         * Permission results and activity results arrive in separate callbacks, so each code only
         * has to be unique among codes of its own kind.
         */
        private const val REQUEST_PERMISSION_CAMERA = 0
        private const val REQUEST_CAMERA = 0x1
        private const val REQUEST_CROP_IMAGE = 123

        /**
         * Creates the fragment with the button titles in its arguments; a null title hides that
         * button.
         */
        fun newInstance(previousPageTitle: String?, nextPageTitle: String?): EditGeneralInfoFragment {
            return EditGeneralInfoFragment().apply {
                arguments = createArgsBundle(previousPageTitle, nextPageTitle)
            }
        }

        private fun createArgsBundle(
            previousPageTitle: String?,
            nextPageTitle: String?
        ): Bundle {
            return Bundle().apply {
                putString(ARG_PREV_PAGE, previousPageTitle.nullIfBlankText())
                putString(ARG_NEXT_PAGE, nextPageTitle.nullIfBlankText())
            }
        }
    }
}
