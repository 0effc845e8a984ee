/*
 * Edits the profile biography and the custom fields stored without a section, as one page of a
 * paged profile editor. In onViewCreated it subscribes to the ProfileStore profile stream. Each
 * emitted profile refreshes the biography text, whether it can be edited, the custom field list
 * and the event explanation. Edits flow back the other way: debounced biography text goes through
 * saveBiography to updateProfile, and adapter edits or picked media go to updateCustomField.
 * Picking media takes two steps: onSelectFile keeps the field in pendingField before opening the
 * picker, and onMediaPicked consumes it when the result arrives.
 */
package com.dravono.apps.feature.people.edit.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravono.apps.core.common.nullIfBlankText
import com.dravono.apps.core.ui.ErrorMessageProvider
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.compose.components.SwapEditTextAreaComposeView
import com.dravono.apps.core.ui.utils.MimeTypes
import com.dravono.apps.core.ui.utils.applyInsetPadding
import com.dravono.apps.core.ui.utils.parseHtml
import com.dravono.apps.feature.people.databinding.FragmentEditBioBinding
import com.dravono.apps.feature.people.edit.EditTarget
import com.dravono.apps.feature.people.edit.EditableProfile
import com.dravono.apps.feature.people.edit.ProfileStore
import customfield.CustomField
import customfield.MediaCustomField
import customfield.edit.CustomFieldAdapter
import jalritec.MediaSource
import dagger.hilt.android.AndroidEntryPoint
import uploadinfo.FileUploadInfoResolver
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import app.connection2.EditableProfileField
import app.schedulers.SchedulerProvider
import app.theme2.AppColoring

@AndroidEntryPoint
class BioFragment :
    BioFragmentBase(),
    NavigationListenerAware,
    CustomFieldAdapter.AdapterCallbacks {

    private var binding: FragmentEditBioBinding by viewBinding()

    @Inject
    lateinit var coroutineDispatchers: ErrorMessageProvider

    @Inject
    lateinit var communicator: ProfileStore

    @Inject
    lateinit var fileUploadInfoResolver: FileUploadInfoResolver

    @Inject
    lateinit var mediaFieldMimeTypesProvider: MimeTypes

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    private val adapter = CustomFieldAdapter(this)

    private var navigationListener: NavigationListener? = null

    /**
     * The media field waiting for a picker result. onMediaPicked clears it before any early
     * return, so a cancelled pick cannot attach a later result to an old field.
     */
    private var pendingField: MediaCustomField? = null

    /**
     * Null when no title was passed or it was blank, because createArguments stores blank titles
     * as null; a null title hides the button.
     */
    private val nextPageTitle by lazy {
        requireArguments().getString(KEY_NEXT_PAGE)
    }

    private val prevPageTitle by lazy {
        requireArguments().getString(KEY_PREV_PAGE)
    }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is started.
     */
    private val mediaPicker = registerForActivityResult(
        ActivityResultContracts.OpenDocument()
    ) { uri -> onMediaPicked(uri) }

    /**
     * Compares against the view text normalised the same way saveBiography stores it. When the
     * store echoes back text just saved from this view, the text area is left alone instead of
     * being rewritten while the user types.
     */
    private fun updateBiographyText(biography: String?) {
        if (biography != binding.editBioTextAreaComposeView.text.nullIfBlankText()) {
            binding.editBioTextAreaComposeView.text = biography.orEmpty()
        }
    }

    private fun onNextClicked() {
        navigationListener?.onNext()
    }

    private fun onPreviousClicked() {
        navigationListener?.onPrevious()
    }

    private fun saveBiographyFromView(view: SwapEditTextAreaComposeView) {
        saveBiography(view.text)
    }

    /**
     * A null uri means the picker was cancelled, and a null resolver result drops the pick
     * silently. Otherwise the uri string becomes a local image or file source on a copy of the
     * pending field.
     */
    private fun onMediaPicked(uri: Uri?) {
        val field = pendingField ?: return
        pendingField = null

        if (uri == null) return

        val fileUploadInfo = fileUploadInfoResolver.resolve(uri) ?: return
        val mediaSource = uri.toString().let {
            if (fileUploadInfo.isImage) {
                MediaSource.ImageSource(it, isLocal = true)
            } else {
                MediaSource.FileSource(it, fileUploadInfo.fileName, isLocal = true)
            }
        }
        val newField = field.copy(media = mediaSource)
        communicator.updateCustomField(newField)
    }

    /**
     * Skips the store when the normalised text equals the stored biography, so a debounced
     * callback that ends with unchanged text pushes no new profile.
     */
    private fun saveBiography(updatedBiography: String?) {
        val updatedBiographyFormatted = updatedBiography.nullIfBlankText()
        if (communicator.profile.biography == updatedBiographyFormatted) return
        val newProfile = communicator.profile.copy(biography = updatedBiographyFormatted)
        communicator.updateProfile(newProfile)
    }

    private fun updateProfile(profile: EditableProfile) {
        updateBiographyText(
            biography = profile.biography
        )
        // The text area is editable only while BIOGRAPHY is among the profile's editable fields.
        binding.editBioTextAreaComposeView.setTextAreaEditable(
            profile.editableProfileFields.contains(
                EditableProfileField.BIOGRAPHY
            )
        )

        // Fields are grouped by section, and this page shows the group under the null key. A
        // missing customFields object or group gives an empty list, which hides the header, the
        // list and the explanation.
        val customFields = profile
            .customFields
            ?.customFields
            ?.get(null as customfield.FieldsSection?)
            ?: emptyList()
        adapter.setItems(customFields)

        // For an event target, the explanation names the event in bold HTML and shows only when
        // there are fields. Community targets and a missing context hide it.
        when (val target = profile.customFields?.editProfileContext) {
            is EditTarget.Event -> {
                binding.customFieldExplanation.isVisible = customFields.isNotEmpty()
                binding.customFieldExplanation.text =
                    getString(
                        ResourceIds.custom_fields_event_explanation,
                        "<b>${target.eventName}</b>"
                    ).parseHtml()
            }
            is EditTarget.Community,
            null -> binding.customFieldExplanation.isGone = true
        }

        listOf(
            binding.customFieldsHeader,
            binding.customFieldsRecyclerView
        ).forEach { view ->
            view.isVisible = customFields.isNotEmpty()
        }
    }

    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)
        adapter.coloring = coloring
    }

    override fun setNavigationListener(listener: NavigationListener?) {
        navigationListener = listener
    }

    /**
     * A second call before the result arrives replaces the pending field, so only the latest
     * request receives the media. The picker offers only the provider's MIME types.
     */
    override fun onSelectFile(field: MediaCustomField) {
        pendingField = field
        mediaPicker.launch(
            mediaFieldMimeTypesProvider.listMimeTypes().toTypedArray()
        )
    }

    override fun onFieldChanged(field: CustomField) {
        communicator.updateCustomField(field)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentEditBioBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applyInsetPadding()

        // Setup next button
        nextPageTitle.also {
            // The button shows only for a non-null title; its text falls back to empty for the
            // hidden case.
            binding.nextPageButton.buttonText.value = it.orEmpty()
            binding.nextPageButton.isVisible = it != null
            binding.nextPageButton.setOnClickListener { onNextClicked() }
        }

        // Setup previous button
        prevPageTitle.also {
            binding.prevPageButton.buttonText.value = it.orEmpty()
            binding.prevPageButton.isVisible = it != null
            binding.prevPageButton.setOnClickListener { onPreviousClicked() }
        }

        binding.editBioTextAreaComposeView.run {
            label = getString(ResourceIds.biography_label)
            hint = getString(ResourceIds.biography_hint)
            // The view limits text to 5000 characters, and saves run after typing pauses for 500
            // ms rather than on each keystroke.
            setMaximumCharacterLimit(5000)
            setDebouncedTextChangedListener(debounceMs = 500L) { saveBiographyFromView(this) }
        }

        // Emissions are observed on the main scheduler because updateProfile writes to views; the
        // subscription is handed to the base class through addDisposable.
        addDisposable(
            communicator.getProfileStream()
                .observeOn(schedulerProvider.main())
                .subscribeBy(onNext = ::updateProfile)
        )

        binding.customFieldsRecyclerView.adapter = adapter
        binding.customFieldsRecyclerView.layoutManager = LinearLayoutManager(context)
    }

    companion object Factory {
        private const val KEY_PREV_PAGE = "prev_page"
        private const val KEY_NEXT_PAGE = "next_page"

        fun newInstance(previousPageTitle: String?, nextPageTitle: String?) = BioFragment().apply {
            arguments = createArguments(previousPageTitle, nextPageTitle)
        }

        private fun createArguments(
            previousPageTitle: String?,
            nextPageTitle: String?
        ) = Bundle().apply {
            putString(KEY_PREV_PAGE, previousPageTitle.nullIfBlankText())
            putString(KEY_NEXT_PAGE, nextPageTitle.nullIfBlankText())
        }
    }
}
