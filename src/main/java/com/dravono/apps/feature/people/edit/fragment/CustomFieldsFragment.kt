/*
 * Shows and edits the custom fields of one FieldsSection, chosen by the arguments, as one page of
 * a paged profile editor. After onViewCreated attaches the adapter, it subscribes to the
 * ProfileStore profile stream. Each emitted profile replaces the adapter items with that section's
 * fields and updates the event explanation. Adapter edits go straight to updateCustomField. A
 * media pick keeps the field in pendingField and opens the document picker; on the result, it
 * writes a copy of the field that carries the new media source.
 */
package com.dravono.apps.feature.people.edit.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.BundleCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravono.apps.core.common.nullIfBlankText
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.utils.MimeTypes
import com.dravono.apps.core.ui.utils.applyInsetPadding
import com.dravono.apps.core.ui.utils.parseHtml
import com.dravono.apps.feature.people.databinding.FragmentEditCustomFieldsBinding
import com.dravono.apps.feature.people.edit.EditTarget
import com.dravono.apps.feature.people.edit.EditableProfile
import com.dravono.apps.feature.people.edit.ProfileStore
import customfield.CustomField
import customfield.FieldsSection
import customfield.MediaCustomField
import customfield.edit.CustomFieldAdapter
import jalritec.MediaSource
import dagger.hilt.android.AndroidEntryPoint
import uploadinfo.FileUploadInfoResolver
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import app.schedulers.SchedulerProvider
import app.theme2.AppColoring

@AndroidEntryPoint
class CustomFieldsFragment :
    CustomFieldsFragmentBase(),
    NavigationListenerAware,
    CustomFieldAdapter.AdapterCallbacks {

    private var binding: FragmentEditCustomFieldsBinding by viewBinding()

    @Inject
    lateinit var communicator: ProfileStore

    @Inject
    lateinit var fileUploadInfoResolver: FileUploadInfoResolver

    @Inject
    lateinit var mediaFieldMimeTypesProvider: MimeTypes

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    /**
     * The field awaiting a picker result. onMediaPicked clears it before any early return, so a
     * cancelled or unresolved pick leaves nothing behind for the next result.
     */
    private var pendingField: MediaCustomField? = null

    private var navigationListener: NavigationListener? = null

    /**
     * Read on first use, in updateProfile. It throws if the arguments lack the key or the value
     * cannot be read as a FieldsSection, so an instance not built through newInstance fails on the
     * first profile emission.
     */
    private val section by lazy {
        val bundle = requireArguments()
        require(bundle.containsKey(KEY_SECTION))
        requireNotNull(BundleCompat.getSerializable(bundle, KEY_SECTION, FieldsSection::class.java))
    }

    private val adapter = CustomFieldAdapter(this)

    /**
     * Registered at construction, as the Activity Result API requires registration before the
     * fragment is started.
     */
    private val mediaPicker = registerForActivityResult(
        ActivityResultContracts.OpenDocument()
    ) { uri -> onMediaPicked(uri) }

    private fun onNextClicked() {
        navigationListener?.onNext()
    }

    private fun onPreviousClicked() {
        navigationListener?.onPrevious()
    }

    /**
     * Returns without changes when nothing is pending, when the picker was cancelled with a null
     * uri, or when the resolver cannot describe the uri. Otherwise the uri string is stored as a
     * local source.
     */
    private fun onMediaPicked(uri: Uri?) {
        val field = pendingField ?: return
        pendingField = null

        if (uri == null) return

        val fileUploadInfo = fileUploadInfoResolver.resolve(uri) ?: return
        val mediaSource = uri.toString().let {
            // Images become an ImageSource. Any other file becomes a FileSource that also carries
            // the resolved file name.
            if (fileUploadInfo.isImage) {
                MediaSource.ImageSource(it, isLocal = true)
            } else {
                MediaSource.FileSource(it, fileUploadInfo.fileName, isLocal = true)
            }
        }
        val newField = field.copy(media = mediaSource)
        communicator.updateCustomField(newField)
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
        val binding = FragmentEditCustomFieldsBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.applyInsetPadding()

        binding.customFieldsRecyclerView.adapter = adapter
        binding.customFieldsRecyclerView.layoutManager = LinearLayoutManager(view.context)

        // Setup next button
        requireArguments().getString(KEY_NEXT_PAGE).also {
            // Titles come straight from the arguments, where blank ones were stored as null, so a
            // missing or blank title hides its button.
            binding.nextPageButton.buttonText.value = it.orEmpty()
            binding.nextPageButton.isVisible = it != null
            binding.nextPageButton.setOnClickListener { onNextClicked() }
        }
        // Setup previous button
        requireArguments().getString(KEY_PREV_PAGE).also {
            binding.prevPageButton.buttonText.value = it.orEmpty()
            binding.prevPageButton.isVisible = it != null
            binding.prevPageButton.setOnClickListener { onPreviousClicked() }
        }

        // Emissions are observed on the main scheduler because updateProfile writes to views; the
        // subscription is handed to the base class through addDisposable.
        addDisposable(
            communicator
                .getProfileStream()
                .observeOn(schedulerProvider.main())
                .subscribeBy(onNext = ::updateProfile)
        )
    }

    private fun updateProfile(profile: EditableProfile) {
        // Only the group under this page's section is shown; a missing customFields object or
        // section gives an empty list.
        val customFields = profile.customFields?.customFields?.get(section) ?: emptyList()

        when (val target = profile.customFields?.editProfileContext) {
            is EditTarget.Event -> {
                // The explanation shows for any event target, even when the section has no fields.
                // The event name is wrapped in bold HTML and parsed into styled text.
                binding.explanation.isVisible = true
                binding.explanation.text =
                    getString(
                        ResourceIds.custom_fields_event_explanation,
                        "<b>${target.eventName}</b>"
                    ).parseHtml()
            }
            is EditTarget.Community,
            null -> binding.explanation.isGone = true
        }

        adapter.setItems(customFields)
    }

    companion object Factory {
        private const val KEY_SECTION = "key_section"
        private const val KEY_PREV_PAGE = "prev_page"
        private const val KEY_NEXT_PAGE = "next_page"

        fun newInstance(
            section: FieldsSection,
            previousPageTitle: String?,
            nextPageTitle: String?
        ) = CustomFieldsFragment().apply {
            arguments = createArguments(
                section = section,
                previousPageTitle = previousPageTitle,
                nextPageTitle = nextPageTitle
            )
        }

        private fun createArguments(
            section: FieldsSection,
            previousPageTitle: String?,
            nextPageTitle: String?
        ) = Bundle().apply {
            // The section is stored as a Serializable, which the section property reads back with
            // BundleCompat.
            putSerializable(KEY_SECTION, section)
            putString(KEY_PREV_PAGE, previousPageTitle.nullIfBlankText())
            putString(KEY_NEXT_PAGE, nextPageTitle.nullIfBlankText())
        }
    }
}
